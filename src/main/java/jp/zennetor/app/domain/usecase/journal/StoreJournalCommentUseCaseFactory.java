/*
 * Supplies StoreJournalCommentUseCase instances wired to an AuthRepository and a
 * JournalRepository, each obtained from its Provider when get() runs and passed to newInstance in
 * auth-then-journal order.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class StoreJournalCommentUseCaseFactory implements Factory<StoreJournalCommentUseCase> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<JournalRepository> journalProvider;

  /**
   * Stores both providers without calling them, so building the factory has no effect on the
   * repositories.
   */
  public StoreJournalCommentUseCaseFactory(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static StoreJournalCommentUseCaseFactory create(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    return new StoreJournalCommentUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Builds the use case from resolved repositories, bypassing both Providers.
   */
  public static StoreJournalCommentUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new StoreJournalCommentUseCase(auth, journal);
  }

  @Override
  public StoreJournalCommentUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
