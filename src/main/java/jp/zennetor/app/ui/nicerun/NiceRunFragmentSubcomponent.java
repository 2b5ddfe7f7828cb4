/*
 * Declares the dagger.android injector for NiceRunFragment with its nested factory type.
 */
package jp.zennetor.app.ui.nicerun;

import dagger.android.AndroidInjector;

public interface NiceRunFragmentSubcomponent extends AndroidInjector<NiceRunFragment> {

  interface Builder extends AndroidInjector.Factory<NiceRunFragment> {
  }
}
