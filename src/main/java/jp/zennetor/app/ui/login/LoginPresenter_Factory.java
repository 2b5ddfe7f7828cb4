/*
 * Builds LoginViewModel objects from four stored providers: SignInUseCase,
 * SignInByProviderUseCase, RegisterPushTokenUseCase and EventBus. Each call to get() fetches one
 * value from every provider and passes them to newInstance, which calls the LoginViewModel
 * constructor, so every get() creates a new view model. The providers are kept for the factory's
 * lifetime.
 */
package jp.zennetor.app.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.zennetor.app.timeline.cache.SignInByProviderUseCase;
import jp.zennetor.app.timeline.cache.SignInUseCase;
import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase;
import org.greenrobot.eventbus.EventBus;

public final class LoginPresenter_Factory implements Factory<LoginViewModel> {
    private final Provider<SignInUseCase> presenterProvider;
    private final Provider<SignInByProviderUseCase> repositoryProvider;
    private final Provider<RegisterPushTokenUseCase> settingsProvider;
    private final Provider<EventBus> busProvider;

    public LoginPresenter_Factory(Provider<SignInUseCase> presenterProvider, Provider<SignInByProviderUseCase> repositoryProvider, Provider<RegisterPushTokenUseCase> settingsProvider, Provider<EventBus> busProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.busProvider = busProvider;
    }

    public static LoginPresenter_Factory create(Provider<SignInUseCase> presenterProvider, Provider<SignInByProviderUseCase> repositoryProvider, Provider<RegisterPushTokenUseCase> settingsProvider, Provider<EventBus> busProvider) {
        return new LoginPresenter_Factory(presenterProvider, repositoryProvider, settingsProvider, busProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, passing them to the constructor in
     * the same positional order.
     */
    public static LoginViewModel newInstance(SignInUseCase presenter, SignInByProviderUseCase repository, RegisterPushTokenUseCase settings, EventBus bus) {
        return new LoginViewModel(presenter, repository, settings, bus);
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates arguments from left to right, so the providers are read in field order,
        // with presenterProvider first and busProvider last.
        return newInstance(presenterProvider.get(), repositoryProvider.get(), settingsProvider.get(), busProvider.get());
    }
}
