/*
 * Builds SignInByProviderUseCase instances for injection; the javax.inject Provider held here only
 * supplies the AuthRepository, which get() fetches anew before each construction.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.SignInByProviderUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class SignInByProviderUseCaseFactory implements Factory<SignInByProviderUseCase> {
  private final Provider<AuthRepository> provider;

  public SignInByProviderUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SignInByProviderUseCaseFactory create(Provider<AuthRepository> provider) {
    return new SignInByProviderUseCaseFactory(provider);
  }

  /**
   * Takes a resolved repository, so the use case can be built without any Provider.
   */
  public static SignInByProviderUseCase newInstance(AuthRepository authRepository) {
    return new SignInByProviderUseCase(authRepository);
  }

  @Override
  public SignInByProviderUseCase get() {
    return newInstance(provider.get());
  }
}
