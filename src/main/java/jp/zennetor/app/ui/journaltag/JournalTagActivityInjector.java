/*
 * Sets two fields on a JournalTagActivity by direct assignment. injectNavigator stores an
 * AnalyticsTracker in analyticsTracker, and injectViewModelFactory stores a
 * ViewModelProvider.Factory in viewModelFactory. The two calls are independent and can run in
 * either order.
 */
package jp.zennetor.app.ui.journaltag;

import androidx.lifecycle.ViewModelProvider;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalTagActivityInjector {
  public static void injectNavigator(
      JournalTagActivity instance,
      AnalyticsTracker navigator) {
    instance.analyticsTracker = navigator;
  }

  public static void injectViewModelFactory(
      JournalTagActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
