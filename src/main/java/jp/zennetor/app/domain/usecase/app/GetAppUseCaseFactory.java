/*
 * Creates GetAppUseCase objects on demand; the Provider is queried once per get() call, and
 * whether that returns the same AppRepository each time depends on how the provider was bound.
 */
package jp.zennetor.app.domain.usecase.app;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.factory.GetAppUseCase;
import jp.zennetor.app.repository.AppRepository;

public final class GetAppUseCaseFactory implements Factory<GetAppUseCase> {
  private final Provider<AppRepository> provider;

  public GetAppUseCaseFactory(Provider<AppRepository> provider) {
    this.provider = provider;
  }

  /**
   * Static counterpart of the constructor; each call returns a distinct factory.
   */
  public static GetAppUseCaseFactory create(Provider<AppRepository> provider) {
    return new GetAppUseCaseFactory(provider);
  }

  public static GetAppUseCase newInstance(AppRepository appRepository) {
    return new GetAppUseCase(appRepository);
  }

  @Override
  public GetAppUseCase get() {
    return newInstance(provider.get());
  }
}
