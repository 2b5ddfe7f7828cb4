/*
 * Lets Dagger obtain DeleteJournalUseCase instances, each wired to an AuthRepository and a
 * JournalRepository fetched from Providers at the time get() runs.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class DeleteJournalUseCaseFactory implements Factory<DeleteJournalUseCase> {
  /**
   * Source of the AuthRepository, passed first to the constructor.
   */
  private final Provider<AuthRepository> authProvider;

  /**
   * Source of the JournalRepository, passed second.
   */
  private final Provider<JournalRepository> journalProvider;

  public DeleteJournalUseCaseFactory(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static DeleteJournalUseCaseFactory create(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    return new DeleteJournalUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Bypasses both Providers when the repositories are already resolved.
   */
  public static DeleteJournalUseCase newInstance(AuthRepository auth, JournalRepository journal) {
    return new DeleteJournalUseCase(auth, journal);
  }

  @Override
  public DeleteJournalUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
