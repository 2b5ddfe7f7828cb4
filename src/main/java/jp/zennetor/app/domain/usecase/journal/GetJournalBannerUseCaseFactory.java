/*
 * Provides GetJournalBannerUseCase objects to Dagger; each get() fetches a JournalRepository from
 * the Provider and wraps it in a new use case via newInstance.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.GetJournalBannerUseCase;
import jp.zennetor.app.repository.JournalRepository;

public final class GetJournalBannerUseCaseFactory implements Factory<GetJournalBannerUseCase> {
  private final Provider<JournalRepository> provider;

  public GetJournalBannerUseCaseFactory(Provider<JournalRepository> provider) {
    this.provider = provider;
  }

  public static GetJournalBannerUseCaseFactory create(Provider<JournalRepository> provider) {
    return new GetJournalBannerUseCaseFactory(provider);
  }

  /**
   * Builds the use case straight from a repository, skipping the Provider lookup.
   */
  public static GetJournalBannerUseCase newInstance(
      JournalRepository journalRepository) {
    return new GetJournalBannerUseCase(journalRepository);
  }

  @Override
  public GetJournalBannerUseCase get() {
    // Whether repeated calls share one repository depends on the binding behind the provider.
    return newInstance(provider.get());
  }
}
