/*
 * Builds StoreJournalCommentReplyUseCase objects from an AuthRepository and a JournalRepository;
 * get() resolves both Providers, auth first, and passes the pair to newInstance, so every call
 * yields a new use case.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentReplyUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class StoreJournalCommentReplyUseCaseFactory implements Factory<StoreJournalCommentReplyUseCase> {
  /**
   * Source of the AuthRepository, the first constructor argument.
   */
  private final Provider<AuthRepository> authProvider;

  /**
   * Source of the JournalRepository, the second constructor argument.
   */
  private final Provider<JournalRepository> journalProvider;

  public StoreJournalCommentReplyUseCaseFactory(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static StoreJournalCommentReplyUseCaseFactory create(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    return new StoreJournalCommentReplyUseCaseFactory(authProvider, journalProvider);
  }

  public static StoreJournalCommentReplyUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new StoreJournalCommentReplyUseCase(auth, journal);
  }

  @Override
  public StoreJournalCommentReplyUseCase get() {
    // A failure in either lookup propagates out of get() before construction.
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
