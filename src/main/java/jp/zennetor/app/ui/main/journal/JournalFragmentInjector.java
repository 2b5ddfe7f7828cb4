/*
 * Static helpers that assign an AnalyticsTracker and a ViewModelProvider.Factory straight into a
 * JournalFragment's fields, so those fields must not be private.
 */
package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalFragmentInjector {
  public static void injectTracker(JournalFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(JournalFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
