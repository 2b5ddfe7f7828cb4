/*
 * Lets Dagger obtain RegisterBySnsUseCase objects: the factory keeps only a Provider of
 * AuthRepository and defers every lookup to get(), which builds one new use case per call through
 * newInstance.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.RegisterBySnsUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class RegisterBySnsUseCaseFactory implements Factory<RegisterBySnsUseCase> {
  private final Provider<AuthRepository> provider;

  public RegisterBySnsUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static RegisterBySnsUseCaseFactory create(Provider<AuthRepository> provider) {
    return new RegisterBySnsUseCaseFactory(provider);
  }

  /**
   * Shares its construction logic with get(), so both paths produce identically wired use cases.
   */
  public static RegisterBySnsUseCase newInstance(AuthRepository authRepository) {
    return new RegisterBySnsUseCase(authRepository);
  }

  @Override
  public RegisterBySnsUseCase get() {
    return newInstance(provider.get());
  }
}
