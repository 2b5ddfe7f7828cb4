package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class DeleteJournalUseCaseFactory implements c_2<DeleteJournalUseCase> {
  private final a<AuthRepository> authProvider;

  private final a<JournalRepository> journalProvider;

  public DeleteJournalUseCaseFactory(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static DeleteJournalUseCaseFactory create(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    return new DeleteJournalUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Parameter order, auth then journal, follows the DeleteJournalUseCase constructor; differing
   * types make an accidental swap a compile error.
   */
  public static DeleteJournalUseCase newInstance(AuthRepository auth, JournalRepository journal) {
    return new DeleteJournalUseCase(auth, journal);
  }

  /**
   * No instance is reused: both repositories are fetched from their providers on every call, auth
   * before journal.
   */
  @Override
  public DeleteJournalUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
