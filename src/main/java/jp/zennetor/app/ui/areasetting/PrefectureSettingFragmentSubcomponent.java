package jp.zennetor.app.ui.areasetting;

import dagger.android.AndroidInjector;

/**
 * Injector for PrefectureSettingFragment, a child of its activity's injector.
 */
public interface PrefectureSettingFragmentSubcomponent extends AndroidInjector<PrefectureSettingFragment> {
  interface Builder extends AndroidInjector.Factory<PrefectureSettingFragment> {
  }
}
