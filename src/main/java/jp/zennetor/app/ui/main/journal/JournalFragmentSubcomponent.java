/*
 * Dagger-android injector for JournalFragment; its Builder is the AndroidInjector.Factory that
 * creates it.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

public interface JournalFragmentSubcomponent extends AndroidInjector<JournalFragment> {
  abstract interface Builder extends AndroidInjector.Factory<JournalFragment> {
  }
}
