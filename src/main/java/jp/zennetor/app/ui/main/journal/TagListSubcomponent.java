/*
 * Dagger-android injector for TagListFragment from the filter package; Builder is the matching
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.main.journal.filter.TagListFragment;

public interface TagListSubcomponent extends AndroidInjector<TagListFragment> {
  abstract interface Builder extends AndroidInjector.Factory<TagListFragment> {
  }
}
