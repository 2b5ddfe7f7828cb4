/*
 * Sets a NavigationFragment's viewModelFactory field by direct assignment, so that field must be
 * reachable from this package.
 */
package jp.zennetor.app.ui.main.navigation;

import jp.zennetor.app.di.ViewModelFactory;

public final class NavigationFragmentMembersInjector {

  public static void injectMembers(NavigationFragment navigationFragment, ViewModelFactory factory) {
    navigationFragment.viewModelFactory = factory;
  }
}
