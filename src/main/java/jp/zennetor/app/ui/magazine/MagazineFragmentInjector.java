/*
 * Assigns the given ViewModelFactory to a MagazineFragment's viewModelFactory field by direct
 * field write, not through a setter.
 */
package jp.zennetor.app.ui.magazine;

import jp.zennetor.app.di.ViewModelFactory;

public final class MagazineFragmentInjector {
  public static void injectAndroidInjector(
      MagazineFragment instance,
      ViewModelFactory androidInjector) {
    instance.viewModelFactory = androidInjector;
  }
}
