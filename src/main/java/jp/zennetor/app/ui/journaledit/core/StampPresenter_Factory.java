/*
 * Builds StampPresenter objects from two stored providers, one for NewStampChecker and one for
 * LatestStampDateUpdater. Each call to get() asks both providers for a value and passes them to
 * newInstance, which calls the StampPresenter constructor. Every get() therefore returns a new
 * presenter, and the factory keeps no other state.
 */
package jp.zennetor.app.ui.journaledit.core;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.zennetor.app.journal.comment.usecase.LatestStampDateUpdater;
import jp.zennetor.app.journal.comment.usecase.NewStampChecker;

public final class StampPresenter_Factory implements Factory<StampPresenter> {
    private final Provider<NewStampChecker> newStampCheckerProvider;
    private final Provider<LatestStampDateUpdater> latestStampDateUpdaterProvider;

    public StampPresenter_Factory(Provider<NewStampChecker> newStampCheckerProvider, Provider<LatestStampDateUpdater> latestStampDateUpdaterProvider) {
        this.newStampCheckerProvider = newStampCheckerProvider;
        this.latestStampDateUpdaterProvider = latestStampDateUpdaterProvider;
    }

    public static StampPresenter_Factory create(Provider<NewStampChecker> newStampCheckerProvider, Provider<LatestStampDateUpdater> latestStampDateUpdaterProvider) {
        return new StampPresenter_Factory(newStampCheckerProvider, latestStampDateUpdaterProvider);
    }

    /**
     * Callers that already hold both dependencies can build a presenter here without a factory;
     * the arguments go to the constructor in the same order.
     */
    public static StampPresenter newInstance(NewStampChecker newStampChecker, LatestStampDateUpdater latestStampDateUpdater) {
        return new StampPresenter(newStampChecker, latestStampDateUpdater);
    }

    @Override
    public StampPresenter get() {
        return newInstance(newStampCheckerProvider.get(), latestStampDateUpdaterProvider.get());
    }
}
