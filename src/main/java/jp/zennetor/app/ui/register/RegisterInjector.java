/*
 * Single static helper that stores the given ViewModelFactory into a RegisterActivity's
 * viewModelFactory field, overwriting any earlier value.
 */
package jp.zennetor.app.ui.register;

import jp.zennetor.app.di.ViewModelFactory;

/**
 * An injector for {@link RegisterActivity RegisterActivity}.
 */
public final class RegisterInjector {
  public static void injectChildInjector(RegisterActivity instance, ViewModelFactory childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
