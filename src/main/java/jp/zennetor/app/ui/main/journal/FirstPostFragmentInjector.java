package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

/**
 * Direct setters for FirstPostJournalFragment. The fields must stay non-private so these assignments
 * compile.
 */
public final class FirstPostFragmentInjector {
  public static void injectTracker(FirstPostJournalFragment instance,
      AnalyticsTracker tracker) {
    // Replaces any earlier tracker. A null argument is stored as is.
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(FirstPostJournalFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
