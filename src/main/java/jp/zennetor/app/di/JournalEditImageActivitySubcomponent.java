/*
 * Dagger Android injector for JournalEditImageActivity, created through the nested Builder, an
 * AndroidInjector factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.journaledit.JournalEditImageActivity;

public interface JournalEditImageActivitySubcomponent extends AndroidInjector<JournalEditImageActivity> {

    interface Builder extends AndroidInjector.Factory<JournalEditImageActivity> {}
}
