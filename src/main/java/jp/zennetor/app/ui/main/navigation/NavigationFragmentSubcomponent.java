/*
 * Declares the dagger.android injector for NavigationFragment and its nested factory type.
 */
package jp.zennetor.app.ui.main.navigation;

import dagger.android.AndroidInjector;

public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment> {

  interface Builder extends AndroidInjector.Factory<NavigationFragment> {
  }
}
