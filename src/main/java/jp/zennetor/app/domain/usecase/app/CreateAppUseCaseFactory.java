package jp.zennetor.app.domain.usecase.app;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AppRepository;

public final class CreateAppUseCaseFactory implements c_2<CreateAppUseCase> {
  private final a<AppRepository> provider;

  public CreateAppUseCaseFactory(a<AppRepository> provider) {
    this.provider = provider;
  }

  public static CreateAppUseCaseFactory create(a<AppRepository> provider) {
    return new CreateAppUseCaseFactory(provider);
  }

  public static CreateAppUseCase newInstance(AppRepository appRepository) {
    return new CreateAppUseCase(appRepository);
  }

  /**
   * Each get() yields a distinct CreateAppUseCase, built from whatever AppRepository the provider
   * returns at that moment.
   */
  @Override
  public CreateAppUseCase get() {
    return newInstance(provider.get());
  }
}
