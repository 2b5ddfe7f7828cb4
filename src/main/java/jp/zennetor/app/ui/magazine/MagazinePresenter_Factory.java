/*
 * Produces MagazineItemViewModel instances from a Context provider. get() reads the provider on
 * every call and passes the Context to newInstance, so each call builds a new item view model.
 */
package jp.zennetor.app.ui.magazine;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MagazinePresenter_Factory implements Factory<MagazineItemViewModel> {
    private final Provider<Context> contextProvider;

    public MagazinePresenter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MagazinePresenter_Factory create(Provider<Context> contextProvider) {
        return new MagazinePresenter_Factory(contextProvider);
    }

    public static MagazineItemViewModel newInstance(Context context) {
        return new MagazineItemViewModel(context);
    }

    @Override
    public MagazineItemViewModel get() {
        return newInstance(contextProvider.get());
    }
}
