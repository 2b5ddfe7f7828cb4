/*
 * Writes an AnalyticsTracker and a ViewModelProvider.Factory straight into a SortFragment's
 * fields; as the fragment is in another package, those fields must be public.
 */
package jp.zennetor.app.ui.main.journal.injection;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.ui.main.journal.filter.SortFragment;
import jp.zennetor.app.util.AnalyticsTracker;

public final class SortFragmentInjector {
  public static void injectTracker(SortFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(SortFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
