package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.JournalRepository;

public final class CheckJournalStateFactory implements c_2<CheckJournalState> {
  private final a<JournalRepository> provider;

  public CheckJournalStateFactory(a<JournalRepository> provider) {
    this.provider = provider;
  }

  public static CheckJournalStateFactory create(a<JournalRepository> provider) {
    return new CheckJournalStateFactory(provider);
  }

  public static CheckJournalState newInstance(JournalRepository journalRepository) {
    return new CheckJournalState(journalRepository);
  }

  /**
   * Returns a new CheckJournalState per call; the JournalRepository is looked up from the provider
   * each time, not held here.
   */
  @Override
  public CheckJournalState get() {
    return newInstance(provider.get());
  }
}
