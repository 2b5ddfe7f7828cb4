package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class RegisterByEmailUseCaseFactory implements c_2<RegisterByEmailUseCase> {
  private final a<AuthRepository> provider;

  public RegisterByEmailUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static RegisterByEmailUseCaseFactory create(a<AuthRepository> provider) {
    return new RegisterByEmailUseCaseFactory(provider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider involved;
   * get() routes through this too.
   */
  public static RegisterByEmailUseCase newInstance(AuthRepository authRepository) {
    return new RegisterByEmailUseCase(authRepository);
  }

  @Override
  public RegisterByEmailUseCase get() {
    return newInstance(provider.get());
  }
}
