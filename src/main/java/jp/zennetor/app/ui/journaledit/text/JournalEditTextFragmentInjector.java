/*
 * Assigns the given ViewModelFactory to a JournalEditTextFragment's viewModelFactory field by
 * direct field write, not through a setter.
 */
package jp.zennetor.app.ui.journaledit.text;

import jp.zennetor.app.di.ViewModelFactory;

public final class JournalEditTextFragmentInjector {
  public static void injectAndroidInjector(
      JournalEditTextFragment instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
