/*
 * Dagger-android injector whose target type is FirstPostJournalFragment, with a Builder acting as
 * its AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

public interface JournalItemSubcomponent extends AndroidInjector<FirstPostJournalFragment> {
  abstract interface Builder extends AndroidInjector.Factory<FirstPostJournalFragment> {
  }
}
