/*
 * Dagger-android injector for SortFragment from the filter package, with Builder acting as its
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.main.journal.filter.SortFragment;

public interface SortSubcomponent extends AndroidInjector<SortFragment> {
  abstract interface Builder extends AndroidInjector.Factory<SortFragment> {
  }
}
