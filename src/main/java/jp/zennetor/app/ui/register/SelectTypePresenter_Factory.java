/*
 * Produces RegisterViewModel3 objects for Dagger. It holds providers for an EventBus, a
 * RegisterBySnsUseCase and a RegisterPushTokenUseCase; get() resolves all three and passes them to
 * the constructor through newInstance, while create() only stores the providers.
 */
package jp.zennetor.app.ui.register;

import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase;
import jp.zennetor.app.timeline.cache.RegisterBySnsUseCase;

public final class SelectTypePresenter_Factory implements dagger.internal.Factory<RegisterViewModel3> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<RegisterBySnsUseCase> userRepositoryProvider;

  private final javax.inject.Provider<RegisterPushTokenUseCase> typeRepositoryProvider;

  public SelectTypePresenter_Factory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<RegisterBySnsUseCase> userRepositoryProvider,
      javax.inject.Provider<RegisterPushTokenUseCase> typeRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.typeRepositoryProvider = typeRepositoryProvider;
  }

  @Override
  public RegisterViewModel3 get() {
    // Argument order matters: the SNS use case fills the second constructor slot and the
    // push-token use case the third, matching newInstance.
    return newInstance(eventBusProvider.get(), userRepositoryProvider.get(), typeRepositoryProvider.get());
  }

  public static SelectTypePresenter_Factory create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<RegisterBySnsUseCase> userRepositoryProvider,
      javax.inject.Provider<RegisterPushTokenUseCase> typeRepositoryProvider) {
    return new SelectTypePresenter_Factory(eventBusProvider, userRepositoryProvider, typeRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from already-resolved dependencies, bypassing
   * the providers.
   */
  public static RegisterViewModel3 newInstance(org.greenrobot.eventbus.EventBus eventBus,
      RegisterBySnsUseCase userRepository, RegisterPushTokenUseCase typeRepository) {
    return new RegisterViewModel3(eventBus, userRepository, typeRepository);
  }
}
