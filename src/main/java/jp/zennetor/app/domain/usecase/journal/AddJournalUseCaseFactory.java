package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;
import jp.zennetor.app.repository.TagRepository;

public final class AddJournalUseCaseFactory implements c_2<AddJournalUseCase> {
  private final a<JournalRepository> sourceProvider;

  private final a<AuthRepository> cacheProvider;

  private final a<TagRepository> listProvider;

  public AddJournalUseCaseFactory(a<JournalRepository> sourceProvider,
      a<AuthRepository> cacheProvider, a<TagRepository> listProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.listProvider = listProvider;
  }

  public static AddJournalUseCaseFactory create(a<JournalRepository> sourceProvider,
      a<AuthRepository> cacheProvider, a<TagRepository> listProvider) {
    return new AddJournalUseCaseFactory(sourceProvider, cacheProvider, listProvider);
  }

  /**
   * Order here is journal, auth, tag, unlike the auth-first comment factories; all three types
   * differ, so a wrong order fails to compile.
   */
  public static AddJournalUseCase newInstance(JournalRepository source, AuthRepository cache,
      TagRepository list) {
    return new AddJournalUseCase(source, cache, list);
  }

  /**
   * Three provider lookups per call, evaluated left to right as source, cache, then list, feeding
   * one new AddJournalUseCase.
   */
  @Override
  public AddJournalUseCase get() {
    return newInstance(sourceProvider.get(), cacheProvider.get(), listProvider.get());
  }
}
