/*
 * Static setters that write an AnalyticsTracker and a ViewModelProvider.Factory into a
 * NewestFragment; since the fragment lives in another package, both fields must be public.
 */
package jp.zennetor.app.ui.main.journal.injection;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.ui.main.journal.filter.NewestFragment;
import jp.zennetor.app.util.AnalyticsTracker;

public final class NewestFragmentInjector {
  public static void injectTracker(NewestFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(NewestFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
