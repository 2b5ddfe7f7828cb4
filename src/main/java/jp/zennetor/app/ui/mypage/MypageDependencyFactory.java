/*
 * Dagger factory for JournalImageViewModel, which needs no dependencies. Every get() builds a new
 * one, so a single shared factory is enough.
 */
package jp.zennetor.app.ui.mypage;

import dagger.internal.Factory;

public final class MypageDependencyFactory implements Factory<JournalImageViewModel> {

  @Override
  public JournalImageViewModel get() {
    return newInstance();
  }

  public static MypageDependencyFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static JournalImageViewModel newInstance() {
    return new JournalImageViewModel();
  }

  /**
   * The JVM initializes Holder only once, on the first getInstance call, so the shared factory is
   * created lazily.
   */
  private static final class Holder {

    private static final MypageDependencyFactory INSTANCE = new MypageDependencyFactory();
  }
}
