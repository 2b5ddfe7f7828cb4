package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.DateStore;

public final class NewStampCheckerFactory implements c_2<NewStampChecker> {
  private final a<DateStore> provider;

  public NewStampCheckerFactory(a<DateStore> provider) {
    this.provider = provider;
  }

  public static NewStampCheckerFactory create(a<DateStore> provider) {
    return new NewStampCheckerFactory(provider);
  }

  public static NewStampChecker newInstance(DateStore dateStore) {
    return new NewStampChecker(dateStore);
  }

  /**
   * Each call asks the DateStore provider again and wraps the result in a new NewStampChecker.
   */
  @Override
  public NewStampChecker get() {
    return newInstance(provider.get());
  }
}
