package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

/**
 * Injector for FirstPostJournalFragment. Builder supplies the AndroidInjector.Factory for that type.
 */
public interface FirstPostSubcomponent extends AndroidInjector<FirstPostJournalFragment> {
  abstract interface Builder extends AndroidInjector.Factory<FirstPostJournalFragment> {
  }
}
