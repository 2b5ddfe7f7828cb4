/*
 * Hands Dagger new RegisterByEmailUseCase instances, each built from whatever AuthRepository the
 * stored Provider returns at the moment get() runs.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class RegisterByEmailUseCaseFactory implements Factory<RegisterByEmailUseCase> {
  private final Provider<AuthRepository> provider;

  public RegisterByEmailUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static RegisterByEmailUseCaseFactory create(Provider<AuthRepository> provider) {
    return new RegisterByEmailUseCaseFactory(provider);
  }

  /**
   * Direct construction path: the caller supplies the repository, so no Provider lookup happens.
   */
  public static RegisterByEmailUseCase newInstance(AuthRepository authRepository) {
    return new RegisterByEmailUseCase(authRepository);
  }

  /**
   * Two steps in order: resolve the repository, then construct; an exception from the provider
   * leaves no use case built.
   */
  @Override
  public RegisterByEmailUseCase get() {
    return newInstance(provider.get());
  }
}
