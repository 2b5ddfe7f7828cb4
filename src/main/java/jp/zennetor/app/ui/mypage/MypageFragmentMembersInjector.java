/*
 * Assigns the ViewModelFactory directly to MyPageDialogFragment's viewModelFactory field, so that
 * field must be visible within this package.
 */
package jp.zennetor.app.ui.mypage;

import jp.zennetor.app.di.ViewModelFactory;

public final class MypageFragmentMembersInjector {

  public static void injectMembers(MyPageDialogFragment mypageFragment, ViewModelFactory factory) {
    mypageFragment.viewModelFactory = factory;
  }
}
