/*
 * Injects a JournalEditTextActivity by writing its tracker and viewModelFactory fields. Each
 * method sets only its own field, so they can run in either order.
 */
package jp.zennetor.app.ui.journaledit;

import androidx.lifecycle.ViewModelProvider;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalEditTextInjector {
  public static void injectStore(JournalEditTextActivity activity, AnalyticsTracker store) {
    activity.tracker = store;
  }
  public static void injectViewModelFactory(JournalEditTextActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
