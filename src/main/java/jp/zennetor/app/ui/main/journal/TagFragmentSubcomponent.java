package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

public interface TagFragmentSubcomponent extends AndroidInjector<JournalFragment2> {
  abstract interface Builder extends AndroidInjector.Factory<JournalFragment2> {
  }
}
