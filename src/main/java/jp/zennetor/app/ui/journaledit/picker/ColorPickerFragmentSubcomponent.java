/*
 * Declares the AndroidInjector for ColorPickerFragment, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.journaledit.picker;

import dagger.android.AndroidInjector;

public interface ColorPickerFragmentSubcomponent extends AndroidInjector<ColorPickerFragment> {
    interface Builder extends AndroidInjector.Factory<ColorPickerFragment> {
    }
}
