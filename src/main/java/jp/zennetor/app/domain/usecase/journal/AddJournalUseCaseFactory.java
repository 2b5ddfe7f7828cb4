/*
 * Assembles AddJournalUseCase from three repositories: get() resolves a JournalRepository, an
 * AuthRepository and a TagRepository from their Providers, in that order, and passes them to
 * newInstance, which constructs a new use case per call.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.AddJournalUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.JournalRepository;
import jp.zennetor.app.repository.TagRepository;

public final class AddJournalUseCaseFactory implements Factory<AddJournalUseCase> {
  /**
   * Supplies the JournalRepository, the first constructor argument.
   */
  private final Provider<JournalRepository> sourceProvider;

  /**
   * Supplies the AuthRepository, passed second.
   */
  private final Provider<AuthRepository> cacheProvider;

  /**
   * Supplies the TagRepository, passed third.
   */
  private final Provider<TagRepository> listProvider;

  public AddJournalUseCaseFactory(Provider<JournalRepository> sourceProvider,
      Provider<AuthRepository> cacheProvider, Provider<TagRepository> listProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.listProvider = listProvider;
  }

  public static AddJournalUseCaseFactory create(Provider<JournalRepository> sourceProvider,
      Provider<AuthRepository> cacheProvider, Provider<TagRepository> listProvider) {
    return new AddJournalUseCaseFactory(sourceProvider, cacheProvider, listProvider);
  }

  public static AddJournalUseCase newInstance(JournalRepository source, AuthRepository cache,
      TagRepository list) {
    return new AddJournalUseCase(source, cache, list);
  }

  @Override
  public AddJournalUseCase get() {
    // The three providers are called left to right; since each argument type differs, any
    // reordering here or in newInstance would not compile.
    return newInstance(sourceProvider.get(), cacheProvider.get(), listProvider.get());
  }
}
