/*
 * Produces PushNotificationSettingViewModel objects for Dagger from providers of an Android
 * Context, a FetchSubscriptionStatusUseCase and an UpdateSubscriptionSettingUseCase. The
 * constructor and create() only store the providers; each get() call resolves them and builds a
 * new view model via newInstance, which can also be called directly with ready dependencies.
 */
package jp.zennetor.app.ui.subscription;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.subscription.usecase.FetchSubscriptionStatusUseCase;
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionSettingUseCase;

public final class SubscriptionService_Factory implements Factory<PushNotificationSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FetchSubscriptionStatusUseCase> clientProvider;

  private final Provider<UpdateSubscriptionSettingUseCase> storeProvider;

  public SubscriptionService_Factory(Provider<Context> contextProvider,
      Provider<FetchSubscriptionStatusUseCase> clientProvider,
      Provider<UpdateSubscriptionSettingUseCase> storeProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PushNotificationSettingViewModel get() {
    // Values go to the constructor as context, status-fetch use case, then setting-update use
    // case; clientProvider and storeProvider hold the latter two providers.
    return newInstance(contextProvider.get(), clientProvider.get(), storeProvider.get());
  }

  public static SubscriptionService_Factory create(Provider<Context> contextProvider,
      Provider<FetchSubscriptionStatusUseCase> clientProvider,
      Provider<UpdateSubscriptionSettingUseCase> storeProvider) {
    return new SubscriptionService_Factory(contextProvider, clientProvider, storeProvider);
  }

  public static PushNotificationSettingViewModel newInstance(Context context,
      FetchSubscriptionStatusUseCase client, UpdateSubscriptionSettingUseCase store) {
    return new PushNotificationSettingViewModel(context, client, store);
  }
}
