package jp.zennetor.app.domain.usecase.app;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AppRepository;

public final class GetAppUseCaseFactory implements c_2<GetAppUseCase> {
  private final a<AppRepository> provider;

  public GetAppUseCaseFactory(a<AppRepository> provider) {
    this.provider = provider;
  }

  public static GetAppUseCaseFactory create(a<AppRepository> provider) {
    return new GetAppUseCaseFactory(provider);
  }

  public static GetAppUseCase newInstance(AppRepository appRepository) {
    return new GetAppUseCase(appRepository);
  }

  /**
   * Nothing is cached here: each call reads the provider again and returns a separate
   * GetAppUseCase.
   */
  @Override
  public GetAppUseCase get() {
    return newInstance(provider.get());
  }
}
