/*
 * Assigns the given ViewModelFactory to a HashtagFragment's viewModelFactory field by direct field
 * write, not through a setter.
 */
package jp.zennetor.app.ui.journaledit.hashtag;

import jp.zennetor.app.di.ViewModelFactory;

public final class HashtagFragmentInjector {
  public static void injectAndroidInjector(
      HashtagFragment instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
