/*
 * Dagger-Android injector for JournalEditCropFragment from the picker package; its nested Builder
 * serves as the injector factory.
 */
package jp.zennetor.app.ui.journaledit;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.journaledit.picker.JournalEditCropFragment;

public interface JournalEditCropSubcomponent extends AndroidInjector<JournalEditCropFragment> {
    interface Builder extends AndroidInjector.Factory<JournalEditCropFragment> {
    }
}
