/*
 * Creates HandleLikeToCommentReplyUseCase instances wired to an AuthRepository and a
 * JournalRepository, both resolved from Providers inside get() and passed, auth first, to
 * newInstance for construction.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentReplyUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class HandleLikeToCommentReplyUseCaseFactory implements Factory<HandleLikeToCommentReplyUseCase> {
  /**
   * Supplies the AuthRepository, the first constructor argument.
   */
  private final Provider<AuthRepository> authProvider;

  /**
   * Supplies the JournalRepository, the second argument.
   */
  private final Provider<JournalRepository> journalProvider;

  public HandleLikeToCommentReplyUseCaseFactory(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    this.authProvider = authProvider;
    this.journalProvider = journalProvider;
  }

  public static HandleLikeToCommentReplyUseCaseFactory create(Provider<AuthRepository> authProvider,
      Provider<JournalRepository> journalProvider) {
    return new HandleLikeToCommentReplyUseCaseFactory(authProvider, journalProvider);
  }

  /**
   * Parameter order here is auth then journal, the reverse of HandleLikeToCommentUseCaseFactory;
   * callers must follow each signature.
   */
  public static HandleLikeToCommentReplyUseCase newInstance(AuthRepository auth,
      JournalRepository journal) {
    return new HandleLikeToCommentReplyUseCase(auth, journal);
  }

  @Override
  public HandleLikeToCommentReplyUseCase get() {
    return newInstance(authProvider.get(), journalProvider.get());
  }
}
