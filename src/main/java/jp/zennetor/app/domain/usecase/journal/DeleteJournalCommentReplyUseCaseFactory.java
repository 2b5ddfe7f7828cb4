package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;

public final class DeleteJournalCommentReplyUseCaseFactory implements c_2<DeleteJournalCommentReplyUseCase> {
  private final a<AuthRepository> cacheProvider;

  private final a<JournalRepository> sourceProvider;

  public DeleteJournalCommentReplyUseCaseFactory(a<AuthRepository> cacheProvider,
      a<JournalRepository> sourceProvider) {
    this.cacheProvider = cacheProvider;
    this.sourceProvider = sourceProvider;
  }

  public static DeleteJournalCommentReplyUseCaseFactory create(a<AuthRepository> cacheProvider,
      a<JournalRepository> sourceProvider) {
    return new DeleteJournalCommentReplyUseCaseFactory(cacheProvider, sourceProvider);
  }

  /**
   * Argument order is AuthRepository, then JournalRepository, matching the use case constructor;
   * the types differ, so swapping them would not compile.
   */
  public static DeleteJournalCommentReplyUseCase newInstance(AuthRepository cache,
      JournalRepository source) {
    return new DeleteJournalCommentReplyUseCase(cache, source);
  }

  /**
   * Both providers are queried on every call, cache first and then source, since Java evaluates
   * arguments left to right.
   */
  @Override
  public DeleteJournalCommentReplyUseCase get() {
    return newInstance(cacheProvider.get(), sourceProvider.get());
  }
}
