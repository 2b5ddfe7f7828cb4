/*
 * Builds NotificationListViewModel instances for Dagger from four providers: the notification
 * collection use case, the user collection use case, EventBus and the current-auth use case. The
 * constructor stores the providers, and they are only read in get(). get() forwards the values
 * through newInstance to the view model constructor in that order. The static create method wraps
 * the providers in a new factory.
 */
package jp.zennetor.app.ui.notification;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCase;
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCase;
import org.greenrobot.eventbus.EventBus;

public final class NotificationControllerFactory implements Factory<NotificationListViewModel> {

  private final Provider<FetchNotificationCollectionUseCase> create;
  /**
   * Supplies the FetchUserCollectionUseCase, which becomes the second constructor argument.
   */
  private final Provider<FetchUserCollectionUseCase> notificationRepository;
  private final Provider<EventBus> eventBus;
  private final Provider<GetCurrentAuthUseCase> userSession;

  public NotificationControllerFactory(
      Provider<FetchNotificationCollectionUseCase> create,
      Provider<FetchUserCollectionUseCase> notificationRepository,
      Provider<EventBus> eventBus,
      Provider<GetCurrentAuthUseCase> userSession
  ) {
    this.create = create;
    this.notificationRepository = notificationRepository;
    this.eventBus = eventBus;
    this.userSession = userSession;
  }

  @Override
  public NotificationListViewModel get() {
    // Each call reads all four providers anew and returns a distinct NotificationListViewModel.
    return newInstance(create.get(), notificationRepository.get(), eventBus.get(), userSession.get());
  }

  public static NotificationControllerFactory create(
      Provider<FetchNotificationCollectionUseCase> create,
      Provider<FetchUserCollectionUseCase> notificationRepository,
      Provider<EventBus> eventBus,
      Provider<GetCurrentAuthUseCase> userSession
  ) {
    return new NotificationControllerFactory(
        create,
        notificationRepository,
        eventBus,
        userSession
    );
  }

  /**
   * Plain pass-through to the constructor with no checks, usable without any providers.
   */
  public static NotificationListViewModel newInstance(
      FetchNotificationCollectionUseCase create,
      FetchUserCollectionUseCase notificationRepository,
      EventBus eventBus,
      GetCurrentAuthUseCase userSession
  ) {
    return new NotificationListViewModel(create, notificationRepository, eventBus, userSession);
  }
}
