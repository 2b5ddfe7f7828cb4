package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class StoreJournalCommentUseCaseFactory implements c_2<StoreJournalCommentUseCase> {
  private final a<AuthRepository> authProvider;

  private final a<JournalRepository> journalProvider;

  public StoreJournalCommentUseCaseFactory(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static StoreJournalCommentUseCaseFactory create(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    return new StoreJournalCommentUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Auth first, journal second, as the StoreJournalCommentUseCase constructor takes them; the
   * distinct types keep the two from being swapped silently.
   */
  public static StoreJournalCommentUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new StoreJournalCommentUseCase(auth, journal);
  }

  /**
   * Each call resolves both providers, left to right, and returns a new StoreJournalCommentUseCase
   * built from the results.
   */
  @Override
  public StoreJournalCommentUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
