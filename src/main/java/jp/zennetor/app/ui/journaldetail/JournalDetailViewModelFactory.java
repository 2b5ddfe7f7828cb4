/*
 * Supplies CommentViewModel instances built from a Context, an EventBus, an AnalyticsTracker, and
 * use cases that like and delete a journal comment. It mirrors the reply factory in this package
 * but is wired to comment-level use cases rather than reply-level ones. Each get() resolves the
 * five providers in constructor order and passes the results to newInstance, producing a new
 * CommentViewModel per call.
 */
package jp.zennetor.app.ui.journaldetail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentUseCase;
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentUseCase;
import jp.zennetor.app.util.AnalyticsTracker;

public final class JournalDetailViewModelFactory implements Factory<CommentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This is the comment-level like handler; it cannot stand in for the reply-level one because the
   * types differ.
   */
  private final Provider<HandleLikeToCommentUseCase> handleLikeToCommentUseCaseProvider;

  private final Provider<DeleteJournalCommentUseCase> deleteJournalCommentUseCaseProvider;

  public JournalDetailViewModelFactory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HandleLikeToCommentUseCase> handleLikeToCommentUseCaseProvider,
      Provider<DeleteJournalCommentUseCase> deleteJournalCommentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.handleLikeToCommentUseCaseProvider = handleLikeToCommentUseCaseProvider;
    this.deleteJournalCommentUseCaseProvider = deleteJournalCommentUseCaseProvider;
  }

  public static JournalDetailViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HandleLikeToCommentUseCase> handleLikeToCommentUseCaseProvider,
      Provider<DeleteJournalCommentUseCase> deleteJournalCommentUseCaseProvider) {
    return new JournalDetailViewModelFactory(contextProvider, eventBusProvider, analyticsTrackerProvider, handleLikeToCommentUseCaseProvider, deleteJournalCommentUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency; no provider is
   * consulted.
   */
  public static CommentViewModel newInstance(Context context, EventBus eventBus,
      AnalyticsTracker analyticsTracker, HandleLikeToCommentUseCase handleLikeToCommentUseCase,
      DeleteJournalCommentUseCase deleteJournalCommentUseCase) {
    return new CommentViewModel(context, eventBus, analyticsTracker, handleLikeToCommentUseCase, deleteJournalCommentUseCase);
  }

  @Override
  public CommentViewModel get() {
    // Java evaluates these arguments left to right, so if any provider throws, the later ones are
    // not queried, no view model is built, and the exception reaches the caller of get().
    return newInstance(contextProvider.get(), eventBusProvider.get(), analyticsTrackerProvider.get(), handleLikeToCommentUseCaseProvider.get(), deleteJournalCommentUseCaseProvider.get());
  }
}
