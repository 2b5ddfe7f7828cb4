/*
 * Builds HandleLikeToCommentUseCase objects from a JournalRepository and an AuthRepository; get()
 * resolves both Providers and forwards the results to newInstance, producing a new use case per
 * call.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class HandleLikeToCommentUseCaseFactory implements Factory<HandleLikeToCommentUseCase> {
  /**
   * Supplies the JournalRepository, which this use case takes first, unlike the reply variant.
   */
  private final Provider<JournalRepository> journalProvider;

  /**
   * Supplies the AuthRepository, passed second.
   */
  private final Provider<AuthRepository> authProvider;

  public HandleLikeToCommentUseCaseFactory(Provider<JournalRepository> journalProvider,
      Provider<AuthRepository> authProvider) {
    this.journalProvider = journalProvider;
    this.authProvider = authProvider;
  }

  public static HandleLikeToCommentUseCaseFactory create(Provider<JournalRepository> journalProvider,
      Provider<AuthRepository> authProvider) {
    return new HandleLikeToCommentUseCaseFactory(journalProvider, authProvider);
  }

  public static HandleLikeToCommentUseCase newInstance(JournalRepository journal,
      AuthRepository auth) {
    return new HandleLikeToCommentUseCase(journal, auth);
  }

  @Override
  public HandleLikeToCommentUseCase get() {
    // Journal is resolved before auth, following the argument order.
    return newInstance(journalProvider.get(), authProvider.get());
  }
}
