/*
 * Creates NewStampChecker instances over a DateStore, the same dependency type
 * LatestStampDateUpdaterFactory takes; get() resolves the store per call and builds a new checker.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.NewStampChecker;
import jp.zennetor.app.repository.DateStore;

public final class NewStampCheckerFactory implements Factory<NewStampChecker> {
  private final Provider<DateStore> provider;

  public NewStampCheckerFactory(Provider<DateStore> provider) {
    this.provider = provider;
  }

  public static NewStampCheckerFactory create(Provider<DateStore> provider) {
    return new NewStampCheckerFactory(provider);
  }

  /**
   * Builds a checker without a Provider.
   */
  public static NewStampChecker newInstance(DateStore dateStore) {
    return new NewStampChecker(dateStore);
  }

  @Override
  public NewStampChecker get() {
    return newInstance(provider.get());
  }
}
