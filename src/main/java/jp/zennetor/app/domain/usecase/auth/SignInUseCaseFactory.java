/*
 * Supplies SignInUseCase objects to Dagger: get() fetches an AuthRepository from the held Provider
 * and passes it on to newInstance, yielding a new use case for every call.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.SignInUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class SignInUseCaseFactory implements Factory<SignInUseCase> {
  private final Provider<AuthRepository> provider;

  public SignInUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SignInUseCaseFactory create(Provider<AuthRepository> provider) {
    return new SignInUseCaseFactory(provider);
  }

  /**
   * The single place in this factory where the use case constructor is invoked.
   */
  public static SignInUseCase newInstance(AuthRepository authRepository) {
    return new SignInUseCase(authRepository);
  }

  @Override
  public SignInUseCase get() {
    return newInstance(provider.get());
  }
}
