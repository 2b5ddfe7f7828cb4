/*
 * Resolves an AuthRepository from its Provider at each get() and wraps it in a new
 * GetCurrentAuthUseCase, letting Dagger supply the use case wherever it is injected.
 */
package jp.zennetor.app.domain.usecase.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.repository.AuthRepository;

public final class GetCurrentAuthUseCaseFactory implements Factory<GetCurrentAuthUseCase> {
  /**
   * Not consulted until get(); constructing the factory itself touches no repository.
   */
  private final Provider<AuthRepository> provider;

  public GetCurrentAuthUseCaseFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static GetCurrentAuthUseCaseFactory create(Provider<AuthRepository> provider) {
    return new GetCurrentAuthUseCaseFactory(provider);
  }

  public static GetCurrentAuthUseCase newInstance(AuthRepository authRepository) {
    return new GetCurrentAuthUseCase(authRepository);
  }

  @Override
  public GetCurrentAuthUseCase get() {
    return newInstance(provider.get());
  }
}
