/*
 * Dagger factory for MyPageViewModel, whose only dependency is a Context.
 */
package jp.zennetor.app.ui.mypage;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MypageServiceFactory implements Factory<MyPageViewModel> {

  private final Provider<Context> context;

  public MypageServiceFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public MyPageViewModel get() {
    // The Context is fetched from the provider on every call, and a new view model is built each
    // time.
    return newInstance(context.get());
  }

  public static MypageServiceFactory create(Provider<Context> context) {
    return new MypageServiceFactory(context);
  }

  public static MyPageViewModel newInstance(Context context) {
    return new MyPageViewModel(context);
  }
}
