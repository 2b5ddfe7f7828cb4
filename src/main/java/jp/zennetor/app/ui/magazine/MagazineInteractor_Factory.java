/*
 * Produces MagazineViewModel instances from one FetchMagazineCollectionUseCase provider stored in
 * dataSourceProvider. get() reads that provider on every call and passes the value to newInstance,
 * which runs the MagazineViewModel constructor, so each call yields a new view model.
 */
package jp.zennetor.app.ui.magazine;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCase;

public final class MagazineInteractor_Factory implements Factory<MagazineViewModel> {
    private final Provider<FetchMagazineCollectionUseCase> dataSourceProvider;

    public MagazineInteractor_Factory(Provider<FetchMagazineCollectionUseCase> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MagazineInteractor_Factory create(Provider<FetchMagazineCollectionUseCase> dataSourceProvider) {
        return new MagazineInteractor_Factory(dataSourceProvider);
    }

    public static MagazineViewModel newInstance(FetchMagazineCollectionUseCase dataSource) {
        return new MagazineViewModel(dataSource);
    }

    @Override
    public MagazineViewModel get() {
        return newInstance(dataSourceProvider.get());
    }
}
