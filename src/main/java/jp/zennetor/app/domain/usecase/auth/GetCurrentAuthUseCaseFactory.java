package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class GetCurrentAuthUseCaseFactory implements c_2<GetCurrentAuthUseCase> {
  private final a<AuthRepository> provider;

  public GetCurrentAuthUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static GetCurrentAuthUseCaseFactory create(a<AuthRepository> provider) {
    return new GetCurrentAuthUseCaseFactory(provider);
  }

  public static GetCurrentAuthUseCase newInstance(AuthRepository authRepository) {
    return new GetCurrentAuthUseCase(authRepository);
  }

  /**
   * Not memoized: each get() pulls the AuthRepository from the provider and wraps it in a new
   * GetCurrentAuthUseCase instance.
   */
  @Override
  public GetCurrentAuthUseCase get() {
    return newInstance(provider.get());
  }
}
