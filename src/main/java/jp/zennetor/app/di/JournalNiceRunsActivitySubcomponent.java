/*
 * Dagger Android injector for JournalNiceRunsActivity, whose Builder is the factory that creates
 * it.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity;

public interface JournalNiceRunsActivitySubcomponent extends AndroidInjector<JournalNiceRunsActivity> {

    interface Builder extends AndroidInjector.Factory<JournalNiceRunsActivity> {}
}
