package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class StoreJournalCommentReplyUseCaseFactory implements c_2<StoreJournalCommentReplyUseCase> {
  private final a<AuthRepository> authProvider;

  private final a<JournalRepository> journalProvider;

  public StoreJournalCommentReplyUseCaseFactory(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static StoreJournalCommentReplyUseCaseFactory create(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    return new StoreJournalCommentReplyUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Auth comes before journal here and in the use case constructor; the two types differ, so a
   * swapped call is rejected at compile time.
   */
  public static StoreJournalCommentReplyUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new StoreJournalCommentReplyUseCase(auth, journal);
  }

  /**
   * Both providers are asked again on every call, auth first, so each reply use case gets its own
   * lookups.
   */
  @Override
  public StoreJournalCommentReplyUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
