package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

/**
 * Despite the class name, both setters target JournalFragment2 and assign its fields directly.
 */
public final class TagFragmentInjector {
  public static void injectTracker(JournalFragment2 instance,
      AnalyticsTracker tracker) {
    // Overwrites the current tracker, and null is stored as given.
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(JournalFragment2 instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
