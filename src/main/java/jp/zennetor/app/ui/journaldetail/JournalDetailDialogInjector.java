/*
 * Writes injected dependencies into a JournalDetailDialogFragment's fields: injectStore sets its
 * tracker and injectDispatcher sets its viewModelFactory. The two methods are independent and can
 * run in either order.
 */
package jp.zennetor.app.ui.journaldetail;

import jp.zennetor.app.di.ViewModelFactory;
import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalDetailDialogInjector {
  public static void injectStore(JournalDetailDialogFragment fragment,
      AnalyticsTracker store) {
    fragment.tracker = store;
  }

  public static void injectDispatcher(JournalDetailDialogFragment fragment,
      ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

}
