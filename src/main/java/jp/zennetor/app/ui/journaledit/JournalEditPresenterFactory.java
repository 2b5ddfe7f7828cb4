/*
 * Creates JournalEditPresenter instances from a journal availability checker and an
 * EnableJournalOption dependency. Both providers are captured at construction. Each get() asks the
 * checker's provider first, then the option's, and passes both to newInstance, so every call
 * returns a new presenter. No Context is involved, unlike the view model factories alongside it.
 */
package jp.zennetor.app.ui.journaledit;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.zennetor.app.journal.comment.usecase.EnableJournalOption;
import jp.zennetor.app.journal.comment.usecase.JournalAvailabilityChecker;

public final class JournalEditPresenterFactory implements Factory<JournalEditPresenter> {
  private final Provider<JournalAvailabilityChecker> journalAvailabilityCheckerProvider;

  private final Provider<EnableJournalOption> enableJournalOptionProvider;

  public JournalEditPresenterFactory(
      Provider<JournalAvailabilityChecker> journalAvailabilityCheckerProvider,
      Provider<EnableJournalOption> enableJournalOptionProvider) {
    this.journalAvailabilityCheckerProvider = journalAvailabilityCheckerProvider;
    this.enableJournalOptionProvider = enableJournalOptionProvider;
  }

  public static JournalEditPresenterFactory create(
      Provider<JournalAvailabilityChecker> journalAvailabilityCheckerProvider,
      Provider<EnableJournalOption> enableJournalOptionProvider) {
    return new JournalEditPresenterFactory(journalAvailabilityCheckerProvider, enableJournalOptionProvider);
  }

  /**
   * The order is checker, then option, matching the JournalEditPresenter constructor; both can be
   * supplied directly when no provider is at hand.
   */
  public static JournalEditPresenter newInstance(
      JournalAvailabilityChecker journalAvailabilityChecker,
      EnableJournalOption enableJournalOption) {
    return new JournalEditPresenter(journalAvailabilityChecker, enableJournalOption);
  }

  @Override
  public JournalEditPresenter get() {
    return newInstance(journalAvailabilityCheckerProvider.get(), enableJournalOptionProvider.get());
  }
}
