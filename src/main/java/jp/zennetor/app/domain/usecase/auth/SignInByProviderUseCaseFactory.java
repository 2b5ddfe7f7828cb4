package jp.zennetor.app.domain.usecase.auth;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;

public final class SignInByProviderUseCaseFactory implements c_2<SignInByProviderUseCase> {
  private final a<AuthRepository> provider;

  /**
   * The provider is only stored here and is not read until get() runs, so building this factory
   * never touches AuthRepository.
   */
  public SignInByProviderUseCaseFactory(a<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SignInByProviderUseCaseFactory create(a<AuthRepository> provider) {
    return new SignInByProviderUseCaseFactory(provider);
  }

  public static SignInByProviderUseCase newInstance(AuthRepository authRepository) {
    return new SignInByProviderUseCase(authRepository);
  }

  @Override
  public SignInByProviderUseCase get() {
    return newInstance(provider.get());
  }
}
