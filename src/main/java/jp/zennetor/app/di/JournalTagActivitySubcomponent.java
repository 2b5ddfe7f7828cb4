/*
 * Dagger Android injector for JournalTagActivity, whose Builder is the factory that creates it.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.journaltag.JournalTagActivity;

public interface JournalTagActivitySubcomponent extends AndroidInjector<JournalTagActivity> {

    interface Builder extends AndroidInjector.Factory<JournalTagActivity> {}
}
