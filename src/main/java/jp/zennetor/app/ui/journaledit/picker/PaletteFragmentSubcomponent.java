/*
 * Declares the AndroidInjector for PaletteFragment, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.journaledit.picker;

import dagger.android.AndroidInjector;

public interface PaletteFragmentSubcomponent extends AndroidInjector<PaletteFragment> {
    interface Builder extends AndroidInjector.Factory<PaletteFragment> {
    }
}
