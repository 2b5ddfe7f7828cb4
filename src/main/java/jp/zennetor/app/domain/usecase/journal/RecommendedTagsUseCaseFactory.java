/*
 * Gives Dagger RecommendedTagsUseCase instances built over a JournalRepository rather than a
 * TagRepository; get() resolves the repository through the Provider and constructs a new use case
 * via newInstance.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.RecommendedTagsUseCase;
import jp.zennetor.app.repository.JournalRepository;

public final class RecommendedTagsUseCaseFactory implements Factory<RecommendedTagsUseCase> {
  private final Provider<JournalRepository> provider;

  public RecommendedTagsUseCaseFactory(Provider<JournalRepository> provider) {
    this.provider = provider;
  }

  public static RecommendedTagsUseCaseFactory create(Provider<JournalRepository> provider) {
    return new RecommendedTagsUseCaseFactory(provider);
  }

  /**
   * Entry point for building the use case from a resolved repository.
   */
  public static RecommendedTagsUseCase newInstance(
      JournalRepository journalRepository) {
    return new RecommendedTagsUseCase(journalRepository);
  }

  @Override
  public RecommendedTagsUseCase get() {
    return newInstance(provider.get());
  }
}
