package jp.zennetor.app.ui.register;

import android.content.res.Resources;
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase;

public final class RegisterViewModel_Factory implements e.a.c_2<RegisterViewModel> {
  private final g.a.a<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final g.a.a<RegisterByEmailUseCase> repositoryProvider;

  private final g.a.a<Resources> resourcesProvider;

  public RegisterViewModel_Factory(g.a.a<org.greenrobot.eventbus.c_2> eventBusProvider,
      g.a.a<RegisterByEmailUseCase> repositoryProvider, g.a.a<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call builds a new view model. The three values are fetched left to right: event bus, use
   * case, then resources.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(eventBusProvider.get(), repositoryProvider.get(), resourcesProvider.get());
  }

  public static RegisterViewModel_Factory create(g.a.a<org.greenrobot.eventbus.c_2> eventBusProvider,
      g.a.a<RegisterByEmailUseCase> repositoryProvider, g.a.a<Resources> resourcesProvider) {
    return new RegisterViewModel_Factory(eventBusProvider, repositoryProvider, resourcesProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Keep both in step if that signature
   * changes.
   */
  public static RegisterViewModel newInstance(org.greenrobot.eventbus.c_2 eventBus,
      RegisterByEmailUseCase repository, Resources resources) {
    return new RegisterViewModel(eventBus, repository, resources);
  }
}
