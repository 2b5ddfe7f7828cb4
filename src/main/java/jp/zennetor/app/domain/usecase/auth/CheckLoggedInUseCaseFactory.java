package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class CheckLoggedInUseCaseFactory implements c_2<CheckLoggedInUseCase> {
  private final a<AuthRepository> provider;

  public CheckLoggedInUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static CheckLoggedInUseCaseFactory create(a<AuthRepository> provider) {
    return new CheckLoggedInUseCaseFactory(provider);
  }

  public static CheckLoggedInUseCase newInstance(AuthRepository authRepository) {
    return new CheckLoggedInUseCase(authRepository);
  }

  /**
   * The repository is fetched lazily here, not in the constructor, so the provider must be able to
   * supply it by the first get().
   */
  @Override
  public CheckLoggedInUseCase get() {
    return newInstance(provider.get());
  }
}
