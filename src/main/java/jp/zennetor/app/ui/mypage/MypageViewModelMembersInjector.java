/*
 * Assigns a ViewModelProvider.Factory to MyPageFragment's viewModelFactory field, so that field
 * must be reachable from this package.
 */
package jp.zennetor.app.ui.mypage;

import androidx.lifecycle.ViewModelProvider;

public final class MypageViewModelMembersInjector {

  public static void injectMembers(MyPageFragment myPageFragment, ViewModelProvider.Factory factory) {
    myPageFragment.viewModelFactory = factory;
  }
}
