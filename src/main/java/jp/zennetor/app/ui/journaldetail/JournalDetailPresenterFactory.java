/*
 * Produces ReplyViewModel instances for Dagger from five providers: an Android Context, an
 * EventBus, an AnalyticsTracker, and use cases that like and delete a comment reply. The providers
 * are stored once at construction and never replaced. Each get() queries all five in constructor
 * order and passes the results to newInstance, so every call builds a new ReplyViewModel. The
 * dependencies inside it may still be shared if their bindings are scoped. newInstance lets the
 * view model be built directly from ready-made dependencies.
 */
package jp.zennetor.app.ui.journaldetail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentReplyUseCase;
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentReplyUseCase;
import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalDetailPresenterFactory implements Factory<ReplyViewModel> {
  /**
   * Context is resolved on every get(); which Context arrives is decided by its binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HandleLikeToCommentReplyUseCase> handleLikeToCommentReplyUseCaseProvider;

  private final Provider<DeleteJournalCommentReplyUseCase> deleteJournalCommentReplyUseCaseProvider;

  public JournalDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HandleLikeToCommentReplyUseCase> handleLikeToCommentReplyUseCaseProvider,
      Provider<DeleteJournalCommentReplyUseCase> deleteJournalCommentReplyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.handleLikeToCommentReplyUseCaseProvider = handleLikeToCommentReplyUseCaseProvider;
    this.deleteJournalCommentReplyUseCaseProvider = deleteJournalCommentReplyUseCaseProvider;
  }

  public static JournalDetailPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HandleLikeToCommentReplyUseCase> handleLikeToCommentReplyUseCaseProvider,
      Provider<DeleteJournalCommentReplyUseCase> deleteJournalCommentReplyUseCaseProvider) {
    return new JournalDetailPresenterFactory(contextProvider, eventBusProvider, analyticsTrackerProvider, handleLikeToCommentReplyUseCaseProvider, deleteJournalCommentReplyUseCaseProvider);
  }

  /**
   * Parameter order is fixed by the ReplyViewModel constructor. The two use cases have distinct
   * types, so swapping them is caught at compile time.
   */
  public static ReplyViewModel newInstance(Context context, EventBus eventBus,
      AnalyticsTracker analyticsTracker,
      HandleLikeToCommentReplyUseCase handleLikeToCommentReplyUseCase,
      DeleteJournalCommentReplyUseCase deleteJournalCommentReplyUseCase) {
    return new ReplyViewModel(context, eventBus, analyticsTracker, handleLikeToCommentReplyUseCase, deleteJournalCommentReplyUseCase);
  }

  @Override
  public ReplyViewModel get() {
    return newInstance(contextProvider.get(), eventBusProvider.get(), analyticsTrackerProvider.get(), handleLikeToCommentReplyUseCaseProvider.get(), deleteJournalCommentReplyUseCaseProvider.get());
  }
}
