/*
 * Produces ResetAppUseCase objects: get() resolves an AppRepository through the stored Provider
 * and forwards it to newInstance, which calls the use case constructor directly.
 */
package jp.zennetor.app.domain.usecase.app;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.factory.ResetAppUseCase;
import jp.zennetor.app.repository.AppRepository;

public final class ResetAppUseCaseFactory implements Factory<ResetAppUseCase> {
  private final Provider<AppRepository> provider;

  public ResetAppUseCaseFactory(Provider<AppRepository> provider) {
    this.provider = provider;
  }

  public static ResetAppUseCaseFactory create(Provider<AppRepository> provider) {
    return new ResetAppUseCaseFactory(provider);
  }

  /**
   * Usable outside the Dagger graph, for example to build the use case around a hand-made
   * repository.
   */
  public static ResetAppUseCase newInstance(AppRepository appRepository) {
    return new ResetAppUseCase(appRepository);
  }

  @Override
  public ResetAppUseCase get() {
    return newInstance(provider.get());
  }
}
