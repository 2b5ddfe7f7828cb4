/*
 * Builds JournalEditViewModel objects from two stored providers, one for CheckJournalState and one
 * for EnableJournalFlag. Each call to get() reads one value from each provider and passes them to
 * newInstance, which calls the JournalEditViewModel constructor. As a result, every get() creates
 * a new view model, and the factory itself keeps nothing beyond the two providers.
 */
package jp.zennetor.app.ui.journaledit.text;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.zennetor.app.journal.comment.usecase.CheckJournalState;
import jp.zennetor.app.journal.comment.usecase.EnableJournalFlag;

public final class JournalEditViewModel_Factory implements Factory<JournalEditViewModel> {
    private final Provider<CheckJournalState> checkJournalStateProvider;
    private final Provider<EnableJournalFlag> enableJournalFlagProvider;

    public JournalEditViewModel_Factory(Provider<CheckJournalState> checkJournalStateProvider, Provider<EnableJournalFlag> enableJournalFlagProvider) {
        this.checkJournalStateProvider = checkJournalStateProvider;
        this.enableJournalFlagProvider = enableJournalFlagProvider;
    }

    public static JournalEditViewModel_Factory create(Provider<CheckJournalState> checkJournalStateProvider, Provider<EnableJournalFlag> enableJournalFlagProvider) {
        return new JournalEditViewModel_Factory(checkJournalStateProvider, enableJournalFlagProvider);
    }

    /**
     * Builds a view model directly from ready dependencies, in the order the constructor expects,
     * for callers that do not use the providers.
     */
    public static JournalEditViewModel newInstance(CheckJournalState checkJournalState, EnableJournalFlag enableJournalFlag) {
        return new JournalEditViewModel(checkJournalState, enableJournalFlag);
    }

    @Override
    public JournalEditViewModel get() {
        return newInstance(checkJournalStateProvider.get(), enableJournalFlagProvider.get());
    }
}
