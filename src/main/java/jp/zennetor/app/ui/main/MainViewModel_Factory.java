/*
 * Builds MainViewModel objects from three stored providers: Context, GetAppUseCase and
 * GetValidAppUseCase. Each call to get() fetches one value from every provider and passes them to
 * newInstance, which calls the MainViewModel constructor, so every get() creates a new view model.
 */
package jp.zennetor.app.ui.main;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.zennetor.app.timeline.factory.GetAppUseCase;
import jp.zennetor.app.timeline.factory.GetValidAppUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<GetAppUseCase> dataSourceProvider;
    private final Provider<GetValidAppUseCase> gatewayProvider;

    public MainViewModel_Factory(Provider<Context> contextProvider, Provider<GetAppUseCase> dataSourceProvider, Provider<GetValidAppUseCase> gatewayProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static MainViewModel_Factory create(Provider<Context> contextProvider, Provider<GetAppUseCase> dataSourceProvider, Provider<GetValidAppUseCase> gatewayProvider) {
        return new MainViewModel_Factory(contextProvider, dataSourceProvider, gatewayProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, for callers that do not go through
     * the providers.
     */
    public static MainViewModel newInstance(Context context, GetAppUseCase dataSource, GetValidAppUseCase gateway) {
        return new MainViewModel(context, dataSource, gateway);
    }

    @Override
    public MainViewModel get() {
        // Arguments are evaluated from left to right, so contextProvider is read first and
        // gatewayProvider last.
        return newInstance(contextProvider.get(), dataSourceProvider.get(), gatewayProvider.get());
    }
}
