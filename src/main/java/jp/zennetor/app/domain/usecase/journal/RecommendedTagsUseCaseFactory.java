package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.JournalRepository;

public final class RecommendedTagsUseCaseFactory implements c_2<RecommendedTagsUseCase> {
  private final a<JournalRepository> provider;

  public RecommendedTagsUseCaseFactory(a<JournalRepository> provider) {
    this.provider = provider;
  }

  public static RecommendedTagsUseCaseFactory create(a<JournalRepository> provider) {
    return new RecommendedTagsUseCaseFactory(provider);
  }

  /**
   * Builds a RecommendedTagsUseCase straight from a JournalRepository; get() calls this after
   * pulling the repository from the provider.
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
