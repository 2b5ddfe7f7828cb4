package jp.zennetor.app.ui.subscription;

import android.content.Context;
import jp.zennetor.app.subscription.usecase.FetchSubscriptionStatusUseCase;
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionSettingUseCase;

/**
 * Builds PushNotificationSettingViewModel instances. A new one is created on every get() call.
 */
public final class SubscriptionService_Factory implements e.a.c_2<PushNotificationSettingViewModel> {
  private final g.a.a<Context> contextProvider;

  private final g.a.a<FetchSubscriptionStatusUseCase> clientProvider;

  private final g.a.a<UpdateSubscriptionSettingUseCase> storeProvider;

  public SubscriptionService_Factory(g.a.a<Context> contextProvider,
      g.a.a<FetchSubscriptionStatusUseCase> clientProvider,
      g.a.a<UpdateSubscriptionSettingUseCase> storeProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call builds a new view model. It fetches the context first, then the status use case,
   * then the setting use case.
   */
  @Override
  public PushNotificationSettingViewModel get() {
    return newInstance(contextProvider.get(), clientProvider.get(), storeProvider.get());
  }

  public static SubscriptionService_Factory create(g.a.a<Context> contextProvider,
      g.a.a<FetchSubscriptionStatusUseCase> clientProvider,
      g.a.a<UpdateSubscriptionSettingUseCase> storeProvider) {
    return new SubscriptionService_Factory(contextProvider, clientProvider, storeProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Keep both in step if that signature
   * changes.
   */
  public static PushNotificationSettingViewModel newInstance(Context context,
      FetchSubscriptionStatusUseCase client, UpdateSubscriptionSettingUseCase store) {
    return new PushNotificationSettingViewModel(context, client, store);
  }
}
