/*
 * Dagger Android injector for MagazineActivity, created through its nested Builder factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.magazine.MagazineActivity;

public interface MagazineActivitySubcomponent extends AndroidInjector<MagazineActivity> {

    interface Builder extends AndroidInjector.Factory<MagazineActivity> {}
}
