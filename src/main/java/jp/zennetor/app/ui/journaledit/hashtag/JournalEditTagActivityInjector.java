/*
 * Assigns the given ViewModelFactory to a JournalEditTagActivity's viewModelFactory field by
 * direct field write, not through a setter.
 */
package jp.zennetor.app.ui.journaledit.hashtag;

import jp.zennetor.app.di.ViewModelFactory;

public final class JournalEditTagActivityInjector {
  public static void injectAndroidInjector(
      JournalEditTagActivity instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
