/*
 * Declares the AndroidInjector for PaletteSelectorFragment, with a nested Builder that serves as
 * its AndroidInjector.Factory type.
 */
package jp.zennetor.app.ui.journaledit.picker;

import dagger.android.AndroidInjector;

public interface PaletteSelectorFragmentSubcomponent extends AndroidInjector<PaletteSelectorFragment> {
    interface Builder extends AndroidInjector.Factory<PaletteSelectorFragment> {
    }
}
