/*
 * Builds NiceRunViewModel instances for Dagger from three providers:
 * FetchJournalNiceRunUserCollectionUseCase, EventBus and the current-auth use case. The
 * constructor stores the providers and get() reads them. newInstance then passes the values to the
 * view model constructor in that order. The static create method wraps the providers into a new
 * factory.
 */
package jp.zennetor.app.ui.nicerun;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalNiceRunUserCollectionUseCase;
import org.greenrobot.eventbus.EventBus;

public final class NiceRunServiceFactory implements Factory<NiceRunViewModel> {

  /**
   * Holds the FetchJournalNiceRunUserCollectionUseCase provider, whose value is passed first.
   */
  private final Provider<FetchJournalNiceRunUserCollectionUseCase> create;
  private final Provider<EventBus> eventBus;
  private final Provider<GetCurrentAuthUseCase> userSession;

  public NiceRunServiceFactory(
      Provider<FetchJournalNiceRunUserCollectionUseCase> create,
      Provider<EventBus> eventBus,
      Provider<GetCurrentAuthUseCase> userSession
  ) {
    this.create = create;
    this.eventBus = eventBus;
    this.userSession = userSession;
  }

  @Override
  public NiceRunViewModel get() {
    // Values come from the providers at call time, and each call constructs a new
    // NiceRunViewModel.
    return newInstance(create.get(), eventBus.get(), userSession.get());
  }

  public static NiceRunServiceFactory create(
      Provider<FetchJournalNiceRunUserCollectionUseCase> create,
      Provider<EventBus> eventBus,
      Provider<GetCurrentAuthUseCase> userSession
  ) {
    return new NiceRunServiceFactory(create, eventBus, userSession);
  }

  public static NiceRunViewModel newInstance(
      FetchJournalNiceRunUserCollectionUseCase create,
      EventBus eventBus,
      GetCurrentAuthUseCase userSession
  ) {
    return new NiceRunViewModel(create, eventBus, userSession);
  }
}
