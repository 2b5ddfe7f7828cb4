/*
 * Dagger Android injector for AreaSettingActivity, whose Builder is the factory that creates it.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.areasetting.AreaSettingActivity;

public interface AreaSettingActivitySubcomponent extends AndroidInjector<AreaSettingActivity> {

    interface Builder extends AndroidInjector.Factory<AreaSettingActivity> {}
}
