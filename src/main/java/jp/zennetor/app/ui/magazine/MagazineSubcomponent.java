/*
 * Declares the AndroidInjector for MagazineFragment, with a nested Builder acting as its factory.
 */
package jp.zennetor.app.ui.magazine;

import dagger.android.AndroidInjector;

public interface MagazineSubcomponent extends AndroidInjector<MagazineFragment> {
    interface Builder extends AndroidInjector.Factory<MagazineFragment> {
    }
}
