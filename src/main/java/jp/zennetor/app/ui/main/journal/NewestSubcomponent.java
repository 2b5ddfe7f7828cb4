/*
 * Dagger-android injector for NewestFragment from the filter package; its Builder is the
 * AndroidInjector.Factory producing it.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.main.journal.filter.NewestFragment;

public interface NewestSubcomponent extends AndroidInjector<NewestFragment> {
  abstract interface Builder extends AndroidInjector.Factory<NewestFragment> {
  }
}
