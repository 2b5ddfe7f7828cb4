/*
 * Dagger factory for CheckLoggedInUseCase, built over an AuthRepository: every get() call asks the
 * Provider for the repository and then constructs a new use case through newInstance.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.CheckLoggedInUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class CheckLoggedInUseCaseFactory implements Factory<CheckLoggedInUseCase> {
  private final Provider<AuthRepository> provider;

  public CheckLoggedInUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  /**
   * Equivalent to the constructor; returns a new factory on every call rather than a shared one.
   */
  public static CheckLoggedInUseCaseFactory create(Provider<AuthRepository> provider) {
    return new CheckLoggedInUseCaseFactory(provider);
  }

  public static CheckLoggedInUseCase newInstance(AuthRepository authRepository) {
    return new CheckLoggedInUseCase(authRepository);
  }

  @Override
  public CheckLoggedInUseCase get() {
    return newInstance(provider.get());
  }
}
