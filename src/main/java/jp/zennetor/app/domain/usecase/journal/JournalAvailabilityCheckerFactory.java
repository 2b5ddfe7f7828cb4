/*
 * Supplies JournalAvailabilityChecker instances for injection: get() resolves a JournalRepository
 * from the stored Provider and constructs a new checker around it via newInstance.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.JournalAvailabilityChecker;
import jp.zennetor.app.repository.JournalRepository;

public final class JournalAvailabilityCheckerFactory implements Factory<JournalAvailabilityChecker> {
  private final Provider<JournalRepository> provider;

  public JournalAvailabilityCheckerFactory(Provider<JournalRepository> provider) {
    this.provider = provider;
  }

  /**
   * Static wrapper around the constructor; each call yields a distinct factory.
   */
  public static JournalAvailabilityCheckerFactory create(Provider<JournalRepository> provider) {
    return new JournalAvailabilityCheckerFactory(provider);
  }

  /**
   * Lets a checker be built from an existing repository without Dagger.
   */
  public static JournalAvailabilityChecker newInstance(JournalRepository journalRepository) {
    return new JournalAvailabilityChecker(journalRepository);
  }

  @Override
  public JournalAvailabilityChecker get() {
    return newInstance(provider.get());
  }
}
