package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.JournalRepository;

public final class FetchJournalNiceRunUserCollectionUseCaseFactory implements c_2<FetchJournalNiceRunUserCollectionUseCase> {
  private final a<JournalRepository> provider;

  public FetchJournalNiceRunUserCollectionUseCaseFactory(a<JournalRepository> provider) {
    this.provider = provider;
  }

  public static FetchJournalNiceRunUserCollectionUseCaseFactory create(a<JournalRepository> provider) {
    return new FetchJournalNiceRunUserCollectionUseCaseFactory(provider);
  }

  public static FetchJournalNiceRunUserCollectionUseCase newInstance(JournalRepository journalRepository) {
    return new FetchJournalNiceRunUserCollectionUseCase(journalRepository);
  }

  /**
   * Produces a fresh use case per call and resolves the JournalRepository from the provider at
   * that moment; nothing is resolved when the factory itself is built.
   */
  @Override
  public FetchJournalNiceRunUserCollectionUseCase get() {
    return newInstance(provider.get());
  }
}
