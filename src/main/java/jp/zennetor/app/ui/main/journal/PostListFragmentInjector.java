/*
 * Static setters that assign an AnalyticsTracker and a ViewModelProvider.Factory directly to a
 * PostListFragment's fields, bypassing any setter, so those fields cannot be private.
 */
package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

public final class PostListFragmentInjector {
  public static void injectTracker(PostListFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(PostListFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
