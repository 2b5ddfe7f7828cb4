/*
 * Supplies CreateAppUseCase instances through Dagger's Factory interface: get() pulls an
 * AppRepository from the held Provider and passes it to newInstance, so each get() call constructs
 * a separate use case.
 */
package jp.zennetor.app.domain.usecase.app;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.factory.CreateAppUseCase;
import jp.zennetor.app.repository.AppRepository;

public final class CreateAppUseCaseFactory implements Factory<CreateAppUseCase> {
  private final Provider<AppRepository> provider;

  public CreateAppUseCaseFactory(Provider<AppRepository> provider) {
    this.provider = provider;
  }

  public static CreateAppUseCaseFactory create(Provider<AppRepository> provider) {
    return new CreateAppUseCaseFactory(provider);
  }

  /**
   * Builds the use case from an already resolved repository, without going through a Provider.
   */
  public static CreateAppUseCase newInstance(AppRepository appRepository) {
    return new CreateAppUseCase(appRepository);
  }

  @Override
  public CreateAppUseCase get() {
    return newInstance(provider.get());
  }
}
