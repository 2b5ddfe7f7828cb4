/*
 * Dagger-Android injector for JournalEditTextFragment from the text subpackage; its nested Builder
 * is the factory that creates it.
 */
package jp.zennetor.app.ui.journaledit;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.journaledit.text.JournalEditTextFragment;

public interface JournalEditTextSubcomponent extends AndroidInjector<JournalEditTextFragment> {
    interface Builder extends AndroidInjector.Factory<JournalEditTextFragment> {
    }
}
