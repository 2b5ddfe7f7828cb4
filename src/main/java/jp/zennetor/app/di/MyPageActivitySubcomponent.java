/*
 * Dagger-Android injector for MyPageActivity, with a nested Builder that is the factory for this
 * injector.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.mypage.MyPageActivity;

public interface MyPageActivitySubcomponent extends AndroidInjector<MyPageActivity> {

    interface Builder extends AndroidInjector.Factory<MyPageActivity> {
    }
}
