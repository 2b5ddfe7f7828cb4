/*
 * Sets a JournalEditImageActivity's tracker field to the given AnalyticsTracker; no view model
 * factory is injected here.
 */
package jp.zennetor.app.ui.journaledit;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalEditImageInjector {
  public static void injectStore(JournalEditImageActivity activity,
      AnalyticsTracker store) {
    activity.tracker = store;
  }
}
