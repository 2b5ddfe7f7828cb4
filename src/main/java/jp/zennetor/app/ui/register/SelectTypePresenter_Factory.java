package jp.zennetor.app.ui.register;

import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase;
import jp.zennetor.app.timeline.cache.RegisterBySnsUseCase;

public final class SelectTypePresenter_Factory implements e.a.c_2<SelectTypePresenter> {
  private final g.a.a<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final g.a.a<RegisterBySnsUseCase> userRepositoryProvider;

  private final g.a.a<RegisterPushTokenUseCase> typeRepositoryProvider;

  public SelectTypePresenter_Factory(g.a.a<org.greenrobot.eventbus.c_2> eventBusProvider,
      g.a.a<RegisterBySnsUseCase> userRepositoryProvider,
      g.a.a<RegisterPushTokenUseCase> typeRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.typeRepositoryProvider = typeRepositoryProvider;
  }

  /**
   * Each call builds a new presenter. Values are fetched left to right, starting with the event
   * bus, then the SNS use case, then the push token use case.
   */
  @Override
  public SelectTypePresenter get() {
    return newInstance(eventBusProvider.get(), userRepositoryProvider.get(), typeRepositoryProvider.get());
  }

  public static SelectTypePresenter_Factory create(g.a.a<org.greenrobot.eventbus.c_2> eventBusProvider,
      g.a.a<RegisterBySnsUseCase> userRepositoryProvider,
      g.a.a<RegisterPushTokenUseCase> typeRepositoryProvider) {
    return new SelectTypePresenter_Factory(eventBusProvider, userRepositoryProvider, typeRepositoryProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor. The three types all differ, so a swapped
   * argument fails to compile rather than reaching the wrong slot.
   */
  public static SelectTypePresenter newInstance(org.greenrobot.eventbus.c_2 eventBus,
      RegisterBySnsUseCase userRepository, RegisterPushTokenUseCase typeRepository) {
    return new SelectTypePresenter(eventBus, userRepository, typeRepository);
  }
}
