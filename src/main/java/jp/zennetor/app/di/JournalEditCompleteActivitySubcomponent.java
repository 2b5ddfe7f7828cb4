/*
 * Dagger Android injector for JournalEditCompleteActivity, created through the nested Builder, an
 * AndroidInjector factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.journaledit.JournalEditCompleteActivity;

public interface JournalEditCompleteActivitySubcomponent extends AndroidInjector<JournalEditCompleteActivity> {

    interface Builder extends AndroidInjector.Factory<JournalEditCompleteActivity> {}
}
