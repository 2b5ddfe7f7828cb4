/*
 * Static setters that assign an AnalyticsTracker and a ViewModelProvider.Factory directly to a
 * PrefectureFragment; because that fragment sits in the filter package, both fields must be
 * public.
 */
package jp.zennetor.app.ui.main.journal.injection;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.ui.main.journal.filter.PrefectureFragment;
import jp.zennetor.app.util.AnalyticsTracker;

public final class PrefectureFragmentInjector {
  public static void injectTracker(PrefectureFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(PrefectureFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
