package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.JournalRepository;

public final class GetJournalBannerUseCaseFactory implements c_2<GetJournalBannerUseCase> {
  private final a<JournalRepository> provider;

  public GetJournalBannerUseCaseFactory(a<JournalRepository> provider) {
    this.provider = provider;
  }

  public static GetJournalBannerUseCaseFactory create(a<JournalRepository> provider) {
    return new GetJournalBannerUseCaseFactory(provider);
  }

  public static GetJournalBannerUseCase newInstance(
      JournalRepository journalRepository) {
    return new GetJournalBannerUseCase(journalRepository);
  }

  /**
   * Each call gets a new GetJournalBannerUseCase; the JournalRepository is requested from the
   * provider every time rather than once up front.
   */
  @Override
  public GetJournalBannerUseCase get() {
    return newInstance(provider.get());
  }
}
