package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.JournalRepository;
import jp.zennetor.app.repository.ReviewRepository;

public final class FetchJournalCollectionUseCaseFactory implements c_2<FetchJournalCollectionUseCase> {
  private final a<JournalRepository> journalProvider;

  private final a<ReviewRepository> reviewProvider;

  public FetchJournalCollectionUseCaseFactory(a<JournalRepository> journalProvider,
      a<ReviewRepository> reviewProvider) {
    this.journalProvider = journalProvider;
    this.reviewProvider = reviewProvider;
  }

  public static FetchJournalCollectionUseCaseFactory create(a<JournalRepository> journalProvider,
      a<ReviewRepository> reviewProvider) {
    return new FetchJournalCollectionUseCaseFactory(journalProvider, reviewProvider);
  }

  /**
   * Journal repository first, review repository second; the use case constructor takes the same
   * order and the distinct types prevent swaps.
   */
  public static FetchJournalCollectionUseCase newInstance(JournalRepository journal,
      ReviewRepository review) {
    return new FetchJournalCollectionUseCase(journal, review);
  }

  /**
   * Each call fetches a JournalRepository and a ReviewRepository from their providers, in that
   * order, and builds a fresh collection use case.
   */
  @Override
  public FetchJournalCollectionUseCase get() {
    return newInstance(journalProvider.get(), reviewProvider.get());
  }
}
