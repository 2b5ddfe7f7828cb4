/*
 * Single static helper that stores the given ViewModelFactory, passed as childInjector, into a
 * RegisterFragment's viewModelFactory field.
 */
package jp.zennetor.app.ui.register;

import jp.zennetor.app.di.ViewModelFactory;

/**
 * An injector for {@link RegisterFragment RegisterFragment}.
 */
public final class RegisterFragmentInjector {
  public static void injectChildInjector(RegisterFragment instance, ViewModelFactory childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
