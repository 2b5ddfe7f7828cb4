/*
 * Despite the class name, both static setters target TagListFragment, writing its tracker and
 * viewModelFactory fields directly; as that fragment lives in another package, those fields must
 * be public.
 */
package jp.zennetor.app.ui.main.journal.injection;

import androidx.lifecycle.ViewModelProvider.Factory;

import jp.zennetor.app.ui.main.journal.filter.TagListFragment;
import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalItemInjector {
  public static void injectTracker(TagListFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(TagListFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
