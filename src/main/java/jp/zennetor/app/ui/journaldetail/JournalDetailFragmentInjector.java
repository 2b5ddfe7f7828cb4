/*
 * Sets a JournalDetailFragment's tracker and viewModelFactory fields from the values passed in.
 * Each method touches only its own field, so call order does not matter.
 */
package jp.zennetor.app.ui.journaldetail;

import androidx.lifecycle.ViewModelProvider;

import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalDetailFragmentInjector {
  public static void injectStore(JournalDetailFragment fragment, AnalyticsTracker store) {
    fragment.tracker = store;
  }

  public static void injectViewModelFactory(JournalDetailFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
