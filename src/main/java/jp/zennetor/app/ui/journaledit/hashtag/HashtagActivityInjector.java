/*
 * Assigns the given ViewModelFactory to a HashtagActivity's viewModelFactory field by direct field
 * write, not through a setter.
 */
package jp.zennetor.app.ui.journaledit.hashtag;

import jp.zennetor.app.di.ViewModelFactory;

public final class HashtagActivityInjector {
  public static void injectAndroidInjector(
      HashtagActivity instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
