/*
 * Assigns the given ViewModelFactory to a LoginActivity's viewModelFactory field by direct
 * assignment.
 */
package jp.zennetor.app.ui.login;

import jp.zennetor.app.di.ViewModelFactory;

public final class LoginActivityInjector {
  public static void injectAndroidInjector(
      LoginActivity instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
