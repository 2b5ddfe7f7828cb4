/*
 * Builds a FollowListViewModel from a use case that fetches a user collection, an EventBus and a
 * current-auth use case. The three providers are kept from construction. Each get() reads each
 * provider once, in constructor order, and hands the results to newInstance, so every call yields
 * a new view model. create() and the constructor are interchangeable ways to obtain the factory.
 */
package jp.zennetor.app.ui.follow;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCase;

public final class FollowPresenterFactory implements Factory<FollowListViewModel> {
  private final Provider<FetchUserCollectionUseCase> fetchUserCollectionUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider;

  public FollowPresenterFactory(Provider<FetchUserCollectionUseCase> fetchUserCollectionUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider) {
    this.fetchUserCollectionUseCaseProvider = fetchUserCollectionUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.getCurrentAuthUseCaseProvider = getCurrentAuthUseCaseProvider;
  }

  public static FollowPresenterFactory create(
      Provider<FetchUserCollectionUseCase> fetchUserCollectionUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider) {
    return new FollowPresenterFactory(fetchUserCollectionUseCaseProvider, eventBusProvider,
        getCurrentAuthUseCaseProvider);
  }

  /**
   * Argument order must match the FollowListViewModel constructor: fetch use case, event bus, then
   * auth use case. The three types differ, so a reordering fails to compile rather than silently
   * swapping values.
   */
  public static FollowListViewModel newInstance(FetchUserCollectionUseCase fetchUserCollectionUseCase,
      EventBus eventBus, GetCurrentAuthUseCase getCurrentAuthUseCase) {
    return new FollowListViewModel(fetchUserCollectionUseCase, eventBus, getCurrentAuthUseCase);
  }

  @Override
  public FollowListViewModel get() {
    return newInstance(fetchUserCollectionUseCaseProvider.get(), eventBusProvider.get(), getCurrentAuthUseCaseProvider.get());
  }
}
