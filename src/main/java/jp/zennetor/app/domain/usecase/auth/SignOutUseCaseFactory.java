package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class SignOutUseCaseFactory implements c_2<SignOutUseCase> {
  private final a<AuthRepository> provider;

  public SignOutUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SignOutUseCaseFactory create(a<AuthRepository> provider) {
    return new SignOutUseCaseFactory(provider);
  }

  public static SignOutUseCase newInstance(AuthRepository authRepository) {
    return new SignOutUseCase(authRepository);
  }

  /**
   * Each call yields a distinct SignOutUseCase, built from whatever AuthRepository the provider
   * hands back at that moment.
   */
  @Override
  public SignOutUseCase get() {
    return newInstance(provider.get());
  }
}
