/*
 * Writes the tracker and viewModelFactory fields of a JournalEditCompleteActivity from the
 * supplied values. The two methods are independent, and each simply overwrites its own field.
 */
package jp.zennetor.app.ui.journaledit;

import androidx.lifecycle.ViewModelProvider;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalEditCompleteInjector {
  public static void injectStore(JournalEditCompleteActivity activity,
      AnalyticsTracker store) {
    activity.tracker = store;
  }
  public static void injectViewModelFactory(JournalEditCompleteActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
