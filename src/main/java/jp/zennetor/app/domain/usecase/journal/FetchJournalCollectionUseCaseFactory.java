/*
 * Builds FetchJournalCollectionUseCase objects from a JournalRepository and a ReviewRepository;
 * get() resolves both from their Providers, journal first, and hands them to newInstance, yielding
 * a new use case each call.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase;
import jp.zennetor.app.repository.JournalRepository;
import jp.zennetor.app.repository.ReviewRepository;

public final class FetchJournalCollectionUseCaseFactory implements Factory<FetchJournalCollectionUseCase> {
  /**
   * Provides the JournalRepository, the first constructor argument.
   */
  private final Provider<JournalRepository> journalProvider;

  /**
   * Provides the ReviewRepository, the second argument; no other factory here takes this type.
   */
  private final Provider<ReviewRepository> reviewProvider;

  public FetchJournalCollectionUseCaseFactory(Provider<JournalRepository> journalProvider,
      Provider<ReviewRepository> reviewProvider) {
    this.journalProvider = journalProvider;
    this.reviewProvider = reviewProvider;
  }

  public static FetchJournalCollectionUseCaseFactory create(Provider<JournalRepository> journalProvider,
      Provider<ReviewRepository> reviewProvider) {
    return new FetchJournalCollectionUseCaseFactory(journalProvider, reviewProvider);
  }

  public static FetchJournalCollectionUseCase newInstance(JournalRepository journal,
      ReviewRepository review) {
    return new FetchJournalCollectionUseCase(journal, review);
  }

  @Override
  public FetchJournalCollectionUseCase get() {
    // Both lookups happen on every call; nothing is cached between calls.
    return newInstance(journalProvider.get(), reviewProvider.get());
  }
}
