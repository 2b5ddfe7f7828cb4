/*
 * Dagger-android injector for PrefectureFragment in the filter package; its Builder is the
 * AndroidInjector.Factory that creates it.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.main.journal.filter.PrefectureFragment;

public interface PrefectureSubcomponent extends AndroidInjector<PrefectureFragment> {
  abstract interface Builder extends AndroidInjector.Factory<PrefectureFragment> {
  }
}
