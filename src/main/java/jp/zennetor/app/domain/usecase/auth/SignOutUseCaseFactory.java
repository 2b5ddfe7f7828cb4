/*
 * Creates SignOutUseCase instances on request; the factory holds no repository, only a Provider,
 * and get() resolves an AuthRepository each time before building the use case.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.SignOutUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class SignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final Provider<AuthRepository> provider;

  public SignOutUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  /**
   * Static way to wrap a Provider; returns a new factory each call rather than a shared one.
   */
  public static SignOutUseCaseFactory create(Provider<AuthRepository> provider) {
    return new SignOutUseCaseFactory(provider);
  }

  public static SignOutUseCase newInstance(AuthRepository authRepository) {
    return new SignOutUseCase(authRepository);
  }

  @Override
  public SignOutUseCase get() {
    return newInstance(provider.get());
  }
}
