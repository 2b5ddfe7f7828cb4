/*
 * Dagger Android injector for JournalEditTextActivity, whose Builder is the factory that creates
 * it.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.journaledit.JournalEditTextActivity;

public interface JournalEditTextActivitySubcomponent extends AndroidInjector<JournalEditTextActivity> {

    interface Builder extends AndroidInjector.Factory<JournalEditTextActivity> {}
}
