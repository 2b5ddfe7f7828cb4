/*
 * Produces SubscriptionMailSettingViewModel objects for Dagger. It keeps providers for an Android
 * Context, a FetchSubscriptionPreferenceUseCase and an UpdateSubscriptionPreferenceUseCase;
 * create() just wraps them, and each get() resolves all three and passes them to the constructor
 * through newInstance, so a new view model results on every call.
 */
package jp.zennetor.app.ui.subscription;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.subscription.usecase.FetchSubscriptionPreferenceUseCase;
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionPreferenceUseCase;

public final class SubscriptionManager_Factory implements Factory<SubscriptionMailSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FetchSubscriptionPreferenceUseCase> settingsProvider;

  private final Provider<UpdateSubscriptionPreferenceUseCase> storeProvider;

  public SubscriptionManager_Factory(Provider<Context> contextProvider,
      Provider<FetchSubscriptionPreferenceUseCase> settingsProvider,
      Provider<UpdateSubscriptionPreferenceUseCase> storeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SubscriptionMailSettingViewModel get() {
    // Resolution order is context, fetch use case, update use case, matching the constructor's
    // parameters; settingsProvider and storeProvider hold the fetch and update providers
    // respectively.
    return newInstance(contextProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  public static SubscriptionManager_Factory create(Provider<Context> contextProvider,
      Provider<FetchSubscriptionPreferenceUseCase> settingsProvider,
      Provider<UpdateSubscriptionPreferenceUseCase> storeProvider) {
    return new SubscriptionManager_Factory(contextProvider, settingsProvider, storeProvider);
  }

  public static SubscriptionMailSettingViewModel newInstance(Context context,
      FetchSubscriptionPreferenceUseCase settings, UpdateSubscriptionPreferenceUseCase store) {
    return new SubscriptionMailSettingViewModel(context, settings, store);
  }
}
