/*
 * Dagger-Android injector for JournalEditRecordFragment from the core subpackage; the nested
 * Builder is the factory that creates it.
 */
package jp.zennetor.app.ui.journaledit;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.journaledit.core.JournalEditRecordFragment;

public interface JournalEditRecordSubcomponent extends AndroidInjector<JournalEditRecordFragment> {
    interface Builder extends AndroidInjector.Factory<JournalEditRecordFragment> {
    }
}
