/*
 * Produces HashtagViewModel instances from a single TagHistoryUseCase provider held in
 * dependencyProvider. get() reads that provider on each call and hands the value to newInstance,
 * which runs the HashtagViewModel constructor, so each call yields a new view model.
 */
package jp.zennetor.app.ui.journaledit.hashtag;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.zennetor.app.journal.comment.usecase.TagHistoryUseCase;

public final class HashtagPresenter_Factory implements Factory<HashtagViewModel> {
    private final Provider<TagHistoryUseCase> dependencyProvider;

    public HashtagPresenter_Factory(Provider<TagHistoryUseCase> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static HashtagPresenter_Factory create(Provider<TagHistoryUseCase> dependencyProvider) {
        return new HashtagPresenter_Factory(dependencyProvider);
    }

    public static HashtagViewModel newInstance(TagHistoryUseCase dependency) {
        return new HashtagViewModel(dependency);
    }

    @Override
    public HashtagViewModel get() {
        return newInstance(dependencyProvider.get());
    }
}
