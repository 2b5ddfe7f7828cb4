package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class SignInUseCaseFactory implements c_2<SignInUseCase> {
  private final a<AuthRepository> provider;

  public SignInUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SignInUseCaseFactory create(a<AuthRepository> provider) {
    return new SignInUseCaseFactory(provider);
  }

  public static SignInUseCase newInstance(AuthRepository authRepository) {
    return new SignInUseCase(authRepository);
  }

  /**
   * A new SignInUseCase per call; whatever the provider returns is passed straight to the
   * constructor without a check.
   */
  @Override
  public SignInUseCase get() {
    return newInstance(provider.get());
  }
}
