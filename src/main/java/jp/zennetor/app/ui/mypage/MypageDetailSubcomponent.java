/*
 * Declares the dagger.android injector for MyPageDialogFragment and its nested factory type.
 */
package jp.zennetor.app.ui.mypage;

import dagger.android.AndroidInjector;

public interface MypageDetailSubcomponent extends AndroidInjector<MyPageDialogFragment> {

  interface Builder extends AndroidInjector.Factory<MyPageDialogFragment> {
  }
}
