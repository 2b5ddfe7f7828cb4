/*
 * Supplies SplashViewModel objects for Dagger from providers of RegisterPushTokenUseCase,
 * CheckLoggedInUseCase and GetCurrentAuthUseCase. create() and the constructor only keep the
 * providers; each get() call resolves all three and builds a new view model through newInstance,
 * which callers can also use directly with ready instances.
 */
package jp.zennetor.app.ui.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase;
import jp.zennetor.app.timeline.cache.CheckLoggedInUseCase;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<RegisterPushTokenUseCase> repositoryProvider;

  private final Provider<CheckLoggedInUseCase> configProvider;

  private final Provider<GetCurrentAuthUseCase> preferencesProvider;

  public SplashViewModel_Factory(Provider<RegisterPushTokenUseCase> repositoryProvider,
      Provider<CheckLoggedInUseCase> configProvider,
      Provider<GetCurrentAuthUseCase> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // Order must match the constructor: push-token use case first, logged-in check second,
    // current-auth use case third; the fields repositoryProvider, configProvider and
    // preferencesProvider hold these in turn.
    return newInstance(repositoryProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<RegisterPushTokenUseCase> repositoryProvider,
      Provider<CheckLoggedInUseCase> configProvider,
      Provider<GetCurrentAuthUseCase> preferencesProvider) {
    return new SplashViewModel_Factory(repositoryProvider, configProvider, preferencesProvider);
  }

  public static SplashViewModel newInstance(RegisterPushTokenUseCase repository,
      CheckLoggedInUseCase config, GetCurrentAuthUseCase preferences) {
    return new SplashViewModel(repository, config, preferences);
  }
}
