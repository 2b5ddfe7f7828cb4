package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.JournalRepository;

public final class JournalAvailabilityCheckerFactory implements c_2<JournalAvailabilityChecker> {
  private final a<JournalRepository> provider;

  public JournalAvailabilityCheckerFactory(a<JournalRepository> provider) {
    this.provider = provider;
  }

  public static JournalAvailabilityCheckerFactory create(a<JournalRepository> provider) {
    return new JournalAvailabilityCheckerFactory(provider);
  }

  /**
   * Direct construction path for callers that already have a JournalRepository; get() uses it too,
   * so both paths wire the checker identically.
   */
  public static JournalAvailabilityChecker newInstance(JournalRepository journalRepository) {
    return new JournalAvailabilityChecker(journalRepository);
  }

  @Override
  public JournalAvailabilityChecker get() {
    return newInstance(provider.get());
  }
}
