/*
 * Builds JournalCommentViewModel from eleven dependencies: a Context, a journal fetcher, a
 * comment-collection fetcher, a nice-run handler, use cases that store comments and replies,
 * deleters for the journal and for a comment, an EventBus, an AnalyticsTracker and a current-auth
 * use case. The constructor and create() store one provider per dependency. get() resolves all
 * eleven in declaration order and hands them to newInstance, so each call yields a new view model.
 * Because arguments are evaluated left to right, a provider that throws stops every later one from
 * being queried.
 */
package jp.zennetor.app.ui.journaldetail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalComment;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournal;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCase;
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase;
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentReplyUseCase;
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentUseCase;
import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalDetailViewModelProviderFactory implements Factory<JournalCommentViewModel> {
  /**
   * Resolved on each get(); which kind of Context arrives is fixed by its binding.
   */
  private final Provider<Context> contextProvider;

  /**
   * Fetches a single journal; the same FetchJournal type is also given to JournalEditViewModel in
   * the journaledit package.
   */
  private final Provider<FetchJournal> fetchJournalProvider;

  private final Provider<FetchJournalCommentCollectionUseCase> fetchJournalCommentCollectionUseCaseProvider;

  /**
   * newInstance names this value handleNiceRunUseCase; it is the fourth argument in both the
   * constructor call and get().
   */
  private final Provider<HandleNiceRunToJournalUseCase> handleNiceRunToJournalUseCaseProvider;

  private final Provider<StoreJournalCommentUseCase> storeJournalCommentUseCaseProvider;

  private final Provider<StoreJournalCommentReplyUseCase> storeJournalCommentReplyUseCaseProvider;

  private final Provider<DeleteJournalUseCase> deleteJournalUseCaseProvider;

  /**
   * Typed DeleteJournalComment rather than a UseCase class, though newInstance receives it under
   * the name deleteJournalCommentUseCase.
   */
  private final Provider<DeleteJournalComment> deleteJournalCommentProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider;

  /**
   * Arguments must come in exactly this order. Several are use-case types that differ only by
   * name, and only their distinct types keep them from being mixed up.
   */
  public JournalDetailViewModelProviderFactory(Provider<Context> contextProvider,
      Provider<FetchJournal> fetchJournalProvider,
      Provider<FetchJournalCommentCollectionUseCase> fetchJournalCommentCollectionUseCaseProvider,
      Provider<HandleNiceRunToJournalUseCase> handleNiceRunToJournalUseCaseProvider,
      Provider<StoreJournalCommentUseCase> storeJournalCommentUseCaseProvider,
      Provider<StoreJournalCommentReplyUseCase> storeJournalCommentReplyUseCaseProvider,
      Provider<DeleteJournalUseCase> deleteJournalUseCaseProvider,
      Provider<DeleteJournalComment> deleteJournalCommentProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fetchJournalProvider = fetchJournalProvider;
    this.fetchJournalCommentCollectionUseCaseProvider = fetchJournalCommentCollectionUseCaseProvider;
    this.handleNiceRunToJournalUseCaseProvider = handleNiceRunToJournalUseCaseProvider;
    this.storeJournalCommentUseCaseProvider = storeJournalCommentUseCaseProvider;
    this.storeJournalCommentReplyUseCaseProvider = storeJournalCommentReplyUseCaseProvider;
    this.deleteJournalUseCaseProvider = deleteJournalUseCaseProvider;
    this.deleteJournalCommentProvider = deleteJournalCommentProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getCurrentAuthUseCaseProvider = getCurrentAuthUseCaseProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor, which it simply calls.
   */
  public static JournalDetailViewModelProviderFactory create(Provider<Context> contextProvider,
      Provider<FetchJournal> fetchJournalProvider,
      Provider<FetchJournalCommentCollectionUseCase> fetchJournalCommentCollectionUseCaseProvider,
      Provider<HandleNiceRunToJournalUseCase> handleNiceRunToJournalUseCaseProvider,
      Provider<StoreJournalCommentUseCase> storeJournalCommentUseCaseProvider,
      Provider<StoreJournalCommentReplyUseCase> storeJournalCommentReplyUseCaseProvider,
      Provider<DeleteJournalUseCase> deleteJournalUseCaseProvider,
      Provider<DeleteJournalComment> deleteJournalCommentProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider) {
    return new JournalDetailViewModelProviderFactory(contextProvider, fetchJournalProvider, fetchJournalCommentCollectionUseCaseProvider, handleNiceRunToJournalUseCaseProvider, storeJournalCommentUseCaseProvider, storeJournalCommentReplyUseCaseProvider, deleteJournalUseCaseProvider, deleteJournalCommentProvider, eventBusProvider, analyticsTrackerProvider, getCurrentAuthUseCaseProvider);
  }

  /**
   * Parameter order mirrors the JournalCommentViewModel constructor. Adding a dependency means
   * updating the field list, the constructor, create(), this method and get() together.
   */
  public static JournalCommentViewModel newInstance(Context context, FetchJournal fetchJournal,
      FetchJournalCommentCollectionUseCase fetchJournalCommentCollectionUseCase,
      HandleNiceRunToJournalUseCase handleNiceRunUseCase,
      StoreJournalCommentUseCase storeJournalCommentUseCase,
      StoreJournalCommentReplyUseCase storeJournalCommentReplyUseCase,
      DeleteJournalUseCase deleteJournalUseCase,
      DeleteJournalComment deleteJournalCommentUseCase, EventBus eventBus,
      AnalyticsTracker analyticsTracker, GetCurrentAuthUseCase getCurrentAuthUseCase) {
    return new JournalCommentViewModel(context, fetchJournal, fetchJournalCommentCollectionUseCase, handleNiceRunUseCase, storeJournalCommentUseCase, storeJournalCommentReplyUseCase, deleteJournalUseCase, deleteJournalCommentUseCase, eventBus, analyticsTracker, getCurrentAuthUseCase);
  }

  @Override
  public JournalCommentViewModel get() {
    // Each provider is queried exactly once per call, so every new view model gets whatever its
    // bindings return at that moment.
    return newInstance(contextProvider.get(), fetchJournalProvider.get(), fetchJournalCommentCollectionUseCaseProvider.get(), handleNiceRunToJournalUseCaseProvider.get(), storeJournalCommentUseCaseProvider.get(), storeJournalCommentReplyUseCaseProvider.get(), deleteJournalUseCaseProvider.get(), deleteJournalCommentProvider.get(), eventBusProvider.get(), analyticsTrackerProvider.get(), getCurrentAuthUseCaseProvider.get());
  }
}
