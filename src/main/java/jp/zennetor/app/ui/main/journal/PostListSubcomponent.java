/*
 * Dagger-android injector for PostListFragment; Builder serves as its AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.android.AndroidInjector;

public interface PostListSubcomponent extends AndroidInjector<PostListFragment> {
  abstract interface Builder extends AndroidInjector.Factory<PostListFragment> {
  }
}
