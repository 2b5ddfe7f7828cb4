package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

/**
 * Injector for FirstPostFragment. Builder supplies the AndroidInjector.Factory for that type.
 */
public interface FirstPostSubcomponent extends AndroidInjector<FirstPostFragment> {
  abstract interface Builder extends AndroidInjector.Factory<FirstPostFragment> {
  }
}
