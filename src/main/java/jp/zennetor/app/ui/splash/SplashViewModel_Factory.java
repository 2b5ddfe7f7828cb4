package jp.zennetor.app.ui.splash;

import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase;
import jp.zennetor.app.timeline.cache.CheckLoggedInUseCase;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;

public final class SplashViewModel_Factory implements e.a.c_2<SplashViewModel> {
  private final g.a.a<RegisterPushTokenUseCase> repositoryProvider;

  private final g.a.a<CheckLoggedInUseCase> configProvider;

  private final g.a.a<GetCurrentAuthUseCase> preferencesProvider;

  public SplashViewModel_Factory(g.a.a<RegisterPushTokenUseCase> repositoryProvider,
      g.a.a<CheckLoggedInUseCase> configProvider,
      g.a.a<GetCurrentAuthUseCase> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call builds a new view model. The push token, login check and auth use cases are fetched
   * in that order.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static SplashViewModel_Factory create(g.a.a<RegisterPushTokenUseCase> repositoryProvider,
      g.a.a<CheckLoggedInUseCase> configProvider,
      g.a.a<GetCurrentAuthUseCase> preferencesProvider) {
    return new SplashViewModel_Factory(repositoryProvider, configProvider, preferencesProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. All three types differ, so a misordered
   * call fails to compile.
   */
  public static SplashViewModel newInstance(RegisterPushTokenUseCase repository,
      CheckLoggedInUseCase config, GetCurrentAuthUseCase preferences) {
    return new SplashViewModel(repository, config, preferences);
  }
}
