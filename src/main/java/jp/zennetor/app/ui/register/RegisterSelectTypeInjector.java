/*
 * Single static helper that assigns the given ViewModelFactory to a RegisterSelectTypeActivity's
 * viewModelFactory field; a null argument is stored as given.
 */
package jp.zennetor.app.ui.register;

import jp.zennetor.app.di.ViewModelFactory;

/**
 * An injector for {@link RegisterSelectTypeActivity RegisterSelectTypeActivity}.
 */
public final class RegisterSelectTypeInjector {
  public static void injectChildInjector(
      RegisterSelectTypeActivity instance, ViewModelFactory childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
