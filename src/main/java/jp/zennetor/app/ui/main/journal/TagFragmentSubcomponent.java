/*
 * A second dagger-android injector typed on JournalFragment; Builder is its
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

public interface TagFragmentSubcomponent extends AndroidInjector<JournalFragment> {
  abstract interface Builder extends AndroidInjector.Factory<JournalFragment> {
  }
}
