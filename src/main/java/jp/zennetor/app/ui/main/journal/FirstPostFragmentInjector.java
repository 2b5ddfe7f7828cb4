package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

/**
 * Direct setters for FirstPostFragment. The fields must stay non-private so these assignments
 * compile.
 */
public final class FirstPostFragmentInjector {
  public static void injectTracker(FirstPostFragment instance,
      AnalyticsTracker tracker) {
    // Replaces any earlier tracker. A null argument is stored as is.
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(FirstPostFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
