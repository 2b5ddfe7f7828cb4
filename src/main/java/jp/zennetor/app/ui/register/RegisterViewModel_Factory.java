/*
 * Creates RegisterViewModel objects for Dagger from three providers: an EventBus, a
 * RegisterByEmailUseCase and Android Resources. Each get() call pulls one value from every
 * provider and hands them, in that order, to the constructor via newInstance; create() only wraps
 * the providers, so nothing is resolved until get() runs.
 */
package jp.zennetor.app.ui.register;

import android.content.res.Resources;
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase;

public final class RegisterViewModel_Factory implements dagger.internal.Factory<RegisterViewModel> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<RegisterByEmailUseCase> repositoryProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public RegisterViewModel_Factory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<RegisterByEmailUseCase> repositoryProvider, javax.inject.Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Providers are read left to right on each call, so each get() yields a new view model built
    // from whatever instances the providers supply at that moment.
    return newInstance(eventBusProvider.get(), repositoryProvider.get(), resourcesProvider.get());
  }

  public static RegisterViewModel_Factory create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<RegisterByEmailUseCase> repositoryProvider, javax.inject.Provider<Resources> resourcesProvider) {
    return new RegisterViewModel_Factory(eventBusProvider, repositoryProvider, resourcesProvider);
  }

  public static RegisterViewModel newInstance(org.greenrobot.eventbus.EventBus eventBus,
      RegisterByEmailUseCase repository, Resources resources) {
    return new RegisterViewModel(eventBus, repository, resources);
  }
}
