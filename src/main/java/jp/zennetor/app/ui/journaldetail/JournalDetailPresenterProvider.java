/*
 * Builds a JournalDetailViewModel from an EventBus, a use case that fetches a comment's reply
 * collection, and a current-auth use case. The constructor keeps the three providers. get() pulls
 * one value from each, in that order, and delegates to newInstance, so every call produces a new
 * view model. Unlike the reply and comment factories in this package, it takes no Context or
 * AnalyticsTracker.
 */
package jp.zennetor.app.ui.journaldetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCase;

public final class JournalDetailPresenterProvider implements Factory<JournalDetailViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FetchJournalCommentReplyCollectionUseCase> fetchJournalCommentReplyCollectionUseCaseProvider;

  private final Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider;

  public JournalDetailPresenterProvider(Provider<EventBus> eventBusProvider,
      Provider<FetchJournalCommentReplyCollectionUseCase> fetchJournalCommentReplyCollectionUseCaseProvider,
      Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.fetchJournalCommentReplyCollectionUseCaseProvider = fetchJournalCommentReplyCollectionUseCaseProvider;
    this.getCurrentAuthUseCaseProvider = getCurrentAuthUseCaseProvider;
  }

  public static JournalDetailPresenterProvider create(Provider<EventBus> eventBusProvider,
      Provider<FetchJournalCommentReplyCollectionUseCase> fetchJournalCommentReplyCollectionUseCaseProvider,
      Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider) {
    return new JournalDetailPresenterProvider(eventBusProvider, fetchJournalCommentReplyCollectionUseCaseProvider, getCurrentAuthUseCaseProvider);
  }

  /**
   * Takes the event bus first, then the reply fetcher, then the auth use case, in exactly the
   * order the JournalDetailViewModel constructor expects.
   */
  public static JournalDetailViewModel newInstance(EventBus eventBus,
      FetchJournalCommentReplyCollectionUseCase fetchJournalCommentReplyCollectionUseCase,
      GetCurrentAuthUseCase getCurrentAuthUseCase) {
    return new JournalDetailViewModel(eventBus, fetchJournalCommentReplyCollectionUseCase, getCurrentAuthUseCase);
  }

  @Override
  public JournalDetailViewModel get() {
    return newInstance(eventBusProvider.get(), fetchJournalCommentReplyCollectionUseCaseProvider.get(), getCurrentAuthUseCaseProvider.get());
  }
}
