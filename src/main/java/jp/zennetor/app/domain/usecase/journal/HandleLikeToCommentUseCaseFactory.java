package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class HandleLikeToCommentUseCaseFactory implements c_2<HandleLikeToCommentUseCase> {
  private final a<JournalRepository> journalProvider;

  private final a<AuthRepository> authProvider;

  public HandleLikeToCommentUseCaseFactory(a<JournalRepository> journalProvider,
      a<AuthRepository> authProvider) {
    this.journalProvider = journalProvider;
    this.authProvider = authProvider;
  }

  public static HandleLikeToCommentUseCaseFactory create(a<JournalRepository> journalProvider,
      a<AuthRepository> authProvider) {
    return new HandleLikeToCommentUseCaseFactory(journalProvider, authProvider);
  }

  /**
   * Journal comes before auth here, the reverse of the comment-reply like factory; the distinct
   * types make a swapped call fail to compile.
   */
  public static HandleLikeToCommentUseCase newInstance(JournalRepository journal,
      AuthRepository auth) {
    return new HandleLikeToCommentUseCase(journal, auth);
  }

  /**
   * Both providers are queried on every call, journal first, and a new HandleLikeToCommentUseCase
   * is returned each time.
   */
  @Override
  public HandleLikeToCommentUseCase get() {
    return newInstance(journalProvider.get(), authProvider.get());
  }
}
