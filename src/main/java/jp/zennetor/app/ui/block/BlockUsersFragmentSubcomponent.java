package jp.zennetor.app.ui.block;

import dagger.android.AndroidInjector;

/**
 * Injector for BlockUsersFragment, a child of its activity's injector.
 */
public interface BlockUsersFragmentSubcomponent extends AndroidInjector<BlockUsersFragment> {
  interface Builder extends AndroidInjector.Factory<BlockUsersFragment> {
  }
}
