package jp.zennetor.app.ui.areasetting;

import dagger.android.AndroidInjector;

/**
 * Injector for RegionSettingFragment, a child of its activity's injector.
 */
public interface RegionSettingFragmentSubcomponent extends AndroidInjector<RegionSettingFragment> {
  interface Builder extends AndroidInjector.Factory<RegionSettingFragment> {
  }
}
