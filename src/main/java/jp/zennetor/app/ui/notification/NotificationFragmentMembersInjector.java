/*
 * Writes NotificationFragment's injected ViewModelFactory and AnalyticsTracker directly into its
 * fields, one method per field. Both fields must be visible within this package.
 */
package jp.zennetor.app.ui.notification;

import jp.zennetor.app.di.ViewModelFactory;
import jp.zennetor.app.util.AnalyticsTracker;

public final class NotificationFragmentMembersInjector {

  public static void injectViewModelFactory(NotificationFragment notificationFragment,
      ViewModelFactory factory) {
    notificationFragment.viewModelFactory = factory;
  }

  public static void injectTracker(NotificationFragment notificationFragment,
      AnalyticsTracker tracker) {
    notificationFragment.tracker = tracker;
  }
}
