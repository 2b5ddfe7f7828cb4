/*
 * Dagger-Android injector for JournalDetailFragment; its Builder is the factory Dagger uses to
 * create one.
 */
package jp.zennetor.app.ui.journaldetail;

import dagger.android.AndroidInjector;

public interface JournalDetailSubcomponent extends AndroidInjector<JournalDetailFragment> {
  interface Builder extends AndroidInjector.Factory<JournalDetailFragment> {
  }
}
