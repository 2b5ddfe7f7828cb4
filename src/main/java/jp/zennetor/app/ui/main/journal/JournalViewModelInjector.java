/*
 * Despite its name, both static setters write straight into a FirstPostJournalFragment's tracker
 * and viewModelFactory fields, which therefore must stay visible to this package.
 */
package jp.zennetor.app.ui.main.journal;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalViewModelInjector {
  public static void injectTracker(FirstPostJournalFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(FirstPostJournalFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
