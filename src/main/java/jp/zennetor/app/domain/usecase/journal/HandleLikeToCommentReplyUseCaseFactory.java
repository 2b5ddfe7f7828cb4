package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class HandleLikeToCommentReplyUseCaseFactory implements c_2<HandleLikeToCommentReplyUseCase> {
  private final a<AuthRepository> authProvider;

  private final a<JournalRepository> journalProvider;

  public HandleLikeToCommentReplyUseCaseFactory(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static HandleLikeToCommentReplyUseCaseFactory create(a<AuthRepository> authProvider,
      a<JournalRepository> journalProvider) {
    return new HandleLikeToCommentReplyUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Same auth-then-journal order as the other comment factories; the use case receives exactly the
   * two repositories passed here.
   */
  public static HandleLikeToCommentReplyUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new HandleLikeToCommentReplyUseCase(auth, journal);
  }

  /**
   * Both providers are asked on every call, auth before journal, so no repository or use case is
   * shared between calls.
   */
  @Override
  public HandleLikeToCommentReplyUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
