/*
 * Builds CheckJournalState objects from a JournalRepository: get() resolves the repository through
 * the stored Provider and hands it to newInstance, producing one new checker per call.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.CheckJournalState;
import jp.zennetor.app.repository.JournalRepository;

public final class CheckJournalStateFactory implements Factory<CheckJournalState> {
  private final Provider<JournalRepository> provider;

  public CheckJournalStateFactory(Provider<JournalRepository> provider) {
    this.provider = provider;
  }

  public static CheckJournalStateFactory create(Provider<JournalRepository> provider) {
    return new CheckJournalStateFactory(provider);
  }

  /**
   * Direct constructor path for callers already holding a repository.
   */
  public static CheckJournalState newInstance(JournalRepository journalRepository) {
    return new CheckJournalState(journalRepository);
  }

  @Override
  public CheckJournalState get() {
    return newInstance(provider.get());
  }
}
