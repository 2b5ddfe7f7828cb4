/*
 * Dagger-Android injector for FollowFragment, with a Builder that acts as its factory.
 */
package jp.zennetor.app.ui.follow;

import dagger.android.AndroidInjector;

public interface FollowSubcomponent extends AndroidInjector<FollowFragment> {
  interface Builder extends AndroidInjector.Factory<FollowFragment> {
  }
}
