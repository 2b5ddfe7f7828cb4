/*
 * Declares the dagger.android injector for MyPageFragment along with its nested factory type.
 */
package jp.zennetor.app.ui.mypage;

import dagger.android.AndroidInjector;

public interface MypageFragmentSubcomponent extends AndroidInjector<MyPageFragment> {

  interface Builder extends AndroidInjector.Factory<MyPageFragment> {
  }
}
