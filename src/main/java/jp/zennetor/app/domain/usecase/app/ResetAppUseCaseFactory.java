package jp.zennetor.app.domain.usecase.app;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AppRepository;

public final class ResetAppUseCaseFactory implements c_2<ResetAppUseCase> {
  private final a<AppRepository> provider;

  public ResetAppUseCaseFactory(a<AppRepository> provider) {
    this.provider = provider;
  }

  public static ResetAppUseCaseFactory create(a<AppRepository> provider) {
    return new ResetAppUseCaseFactory(provider);
  }

  public static ResetAppUseCase newInstance(AppRepository appRepository) {
    return new ResetAppUseCase(appRepository);
  }

  /**
   * get() delegates to newInstance, so a change to how the use case is built belongs there and
   * covers both paths.
   */
  @Override
  public ResetAppUseCase get() {
    return newInstance(provider.get());
  }
}
