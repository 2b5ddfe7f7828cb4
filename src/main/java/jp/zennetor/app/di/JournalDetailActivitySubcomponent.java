/*
 * Dagger Android injector for JournalDetailActivity, whose Builder is the factory that creates it.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity;

public interface JournalDetailActivitySubcomponent extends AndroidInjector<JournalDetailActivity> {

    interface Builder extends AndroidInjector.Factory<JournalDetailActivity> {}
}
