/*
 * Copies the supplied ViewModelFactory straight into a StampFragment's viewModelFactory field,
 * which must therefore be reachable from this package.
 */
package jp.zennetor.app.ui.journaledit.core;

import jp.zennetor.app.di.ViewModelFactory;

public final class StampFragmentInjector {
  public static void injectAndroidInjector(
      StampFragment instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
