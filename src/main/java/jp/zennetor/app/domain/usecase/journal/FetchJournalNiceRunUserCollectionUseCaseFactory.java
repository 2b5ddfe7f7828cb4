/*
 * Produces FetchJournalNiceRunUserCollectionUseCase instances that depend on a JournalRepository
 * alone: get() resolves the repository through the stored Provider and delegates construction to
 * newInstance, one new use case per call.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.FetchJournalNiceRunUserCollectionUseCase;
import jp.zennetor.app.repository.JournalRepository;

public final class FetchJournalNiceRunUserCollectionUseCaseFactory implements Factory<FetchJournalNiceRunUserCollectionUseCase> {
  /**
   * Held for the factory's lifetime and queried only inside get().
   */
  private final Provider<JournalRepository> provider;

  public FetchJournalNiceRunUserCollectionUseCaseFactory(Provider<JournalRepository> provider) {
    this.provider = provider;
  }

  public static FetchJournalNiceRunUserCollectionUseCaseFactory create(Provider<JournalRepository> provider) {
    return new FetchJournalNiceRunUserCollectionUseCaseFactory(provider);
  }

  /**
   * Static construction path used by get(); callers with a repository in hand may call it
   * directly.
   */
  public static FetchJournalNiceRunUserCollectionUseCase newInstance(JournalRepository journalRepository) {
    return new FetchJournalNiceRunUserCollectionUseCase(journalRepository);
  }

  @Override
  public FetchJournalNiceRunUserCollectionUseCase get() {
    return newInstance(provider.get());
  }
}
