/*
 * Single static helper that assigns the given ViewModelFactory to a SplashActivity's
 * viewModelFactory field, replacing any prior value.
 */
package jp.zennetor.app.ui.splash;

import jp.zennetor.app.di.ViewModelFactory;

/**
 * An injector for {@link SplashActivity SplashActivity}.
 */
public final class SplashActivityInjector {
  public static void injectChildInjector(SplashActivity instance, ViewModelFactory childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
