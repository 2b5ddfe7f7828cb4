/*
 * Dagger Android injector for JournalEditTagActivity, created through the nested Builder, an
 * AndroidInjector factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity;

public interface JournalEditTagActivitySubcomponent extends AndroidInjector<JournalEditTagActivity> {

    interface Builder extends AndroidInjector.Factory<JournalEditTagActivity> {}
}
