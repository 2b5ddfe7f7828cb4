package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class DeleteJournalCommentUseCaseFactory implements c_2<DeleteJournalCommentUseCase> {
  private final a<AuthRepository> authProvider;

  private final a<JournalRepository> journalProvider;

  public DeleteJournalCommentUseCaseFactory(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static DeleteJournalCommentUseCaseFactory create(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    return new DeleteJournalCommentUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Takes the AuthRepository first and the JournalRepository second, in the same order the
   * DeleteJournalCommentUseCase constructor expects them.
   */
  public static DeleteJournalCommentUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new DeleteJournalCommentUseCase(auth, journal);
  }

  /**
   * Each call resolves auth and then journal from their providers and returns a new use case;
   * neither result is kept.
   */
  @Override
  public DeleteJournalCommentUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
