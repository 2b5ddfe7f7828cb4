package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

/**
 * Despite the class name, both setters target JournalFragment and assign its fields directly.
 */
public final class TagFragmentInjector {
  public static void injectTracker(JournalFragment instance,
      AnalyticsTracker tracker) {
    // Overwrites the current tracker, and null is stored as given.
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(JournalFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
