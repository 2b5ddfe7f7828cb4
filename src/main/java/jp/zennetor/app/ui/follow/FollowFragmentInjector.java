/*
 * Hands the given factory to the fragment by writing it straight into its viewModelFactory field,
 * with no null check.
 */
package jp.zennetor.app.ui.follow;

import jp.zennetor.app.di.ViewModelFactory;

public final class FollowFragmentInjector {
  public static void inject(FollowFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
