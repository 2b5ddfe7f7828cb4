/*
 * Wraps a Provider of AppRepository so Dagger can obtain GetValidAppUseCase instances; nothing is
 * cached, and get() resolves the repository fresh before delegating to newInstance.
 */
package jp.zennetor.app.domain.usecase.app;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.factory.GetValidAppUseCase;
import jp.zennetor.app.repository.AppRepository;

public final class GetValidAppUseCaseFactory implements Factory<GetValidAppUseCase> {
  /**
   * Held unchanged for the factory's life; a null provider passes the constructor and only throws
   * a NullPointerException once get() calls it.
   */
  private final Provider<AppRepository> provider;

  public GetValidAppUseCaseFactory(Provider<AppRepository> provider) {
    this.provider = provider;
  }

  public static GetValidAppUseCaseFactory create(Provider<AppRepository> provider) {
    return new GetValidAppUseCaseFactory(provider);
  }

  public static GetValidAppUseCase newInstance(AppRepository appRepository) {
    return new GetValidAppUseCase(appRepository);
  }

  @Override
  public GetValidAppUseCase get() {
    return newInstance(provider.get());
  }
}
