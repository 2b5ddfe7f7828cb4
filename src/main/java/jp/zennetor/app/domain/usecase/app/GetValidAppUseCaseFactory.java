package jp.zennetor.app.domain.usecase.app;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AppRepository;

public final class GetValidAppUseCaseFactory implements c_2<GetValidAppUseCase> {
  private final a<AppRepository> provider;

  public GetValidAppUseCaseFactory(a<AppRepository> provider) {
    this.provider = provider;
  }

  public static GetValidAppUseCaseFactory create(a<AppRepository> provider) {
    return new GetValidAppUseCaseFactory(provider);
  }

  public static GetValidAppUseCase newInstance(AppRepository appRepository) {
    return new GetValidAppUseCase(appRepository);
  }

  /**
   * Builds a new GetValidAppUseCase on every call and asks the provider for the repository each
   * time, rather than keeping one.
   */
  @Override
  public GetValidAppUseCase get() {
    return newInstance(provider.get());
  }
}
