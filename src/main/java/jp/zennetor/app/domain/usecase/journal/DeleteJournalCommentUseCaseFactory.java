/*
 * Creates DeleteJournalCommentUseCase objects over an AuthRepository and a JournalRepository: each
 * get() call resolves both Providers and passes the results to newInstance, which calls the
 * constructor.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class DeleteJournalCommentUseCaseFactory implements Factory<DeleteJournalCommentUseCase> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<JournalRepository> journalProvider;

  /**
   * Both providers are stored as given; neither is called until get().
   */
  public DeleteJournalCommentUseCaseFactory(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static DeleteJournalCommentUseCaseFactory create(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    return new DeleteJournalCommentUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Argument order, auth then journal, matches the constructor; the distinct types keep a swap
   * from compiling.
   */
  public static DeleteJournalCommentUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new DeleteJournalCommentUseCase(auth, journal);
  }

  @Override
  public DeleteJournalCommentUseCase get() {
    // Resolution follows argument order, so the AuthRepository is requested before the
    // JournalRepository.
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
