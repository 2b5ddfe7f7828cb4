package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class RegisterBySnsUseCaseFactory implements c_2<RegisterBySnsUseCase> {
  private final a<AuthRepository> provider;

  public RegisterBySnsUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static RegisterBySnsUseCaseFactory create(a<AuthRepository> provider) {
    return new RegisterBySnsUseCaseFactory(provider);
  }

  public static RegisterBySnsUseCase newInstance(AuthRepository authRepository) {
    return new RegisterBySnsUseCase(authRepository);
  }

  /**
   * No caching: two get() calls return two RegisterBySnsUseCase objects, each built from a
   * separate provider lookup.
   */
  @Override
  public RegisterBySnsUseCase get() {
    return newInstance(provider.get());
  }
}
