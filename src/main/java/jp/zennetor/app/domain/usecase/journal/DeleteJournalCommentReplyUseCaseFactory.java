/*
 * Supplies DeleteJournalCommentReplyUseCase instances built from an AuthRepository and a
 * JournalRepository; get() resolves both through their Providers, auth first, and constructs a new
 * use case per call via newInstance.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentReplyUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class DeleteJournalCommentReplyUseCaseFactory implements Factory<DeleteJournalCommentReplyUseCase> {
  /**
   * Yields the AuthRepository, the use case's first constructor argument.
   */
  private final Provider<AuthRepository> cacheProvider;

  /**
   * Yields the JournalRepository, passed second.
   */
  private final Provider<JournalRepository> sourceProvider;

  public DeleteJournalCommentReplyUseCaseFactory(Provider<AuthRepository> cacheProvider,
      Provider<JournalRepository> sourceProvider) {
    this.cacheProvider = cacheProvider;
    this.sourceProvider = sourceProvider;
  }

  public static DeleteJournalCommentReplyUseCaseFactory create(Provider<AuthRepository> cacheProvider,
      Provider<JournalRepository> sourceProvider) {
    return new DeleteJournalCommentReplyUseCaseFactory(cacheProvider, sourceProvider);
  }

  public static DeleteJournalCommentReplyUseCase newInstance(AuthRepository cache,
      JournalRepository source) {
    return new DeleteJournalCommentReplyUseCase(cache, source);
  }

  @Override
  public DeleteJournalCommentReplyUseCase get() {
    // If the first provider throws, the second is never consulted and no use case is built.
    return newInstance(cacheProvider.get(), sourceProvider.get());
  }
}
