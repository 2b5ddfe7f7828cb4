package jp.zennetor.app.ui.subscription;

import androidx.lifecycle.z;

/**
 * An injector for {@link SubscriptionNotificationSettingFragment
 * SubscriptionNotificationSettingFragment}.
 */
public final class SubscriptionActivityInjector {
  /**
   * Plain field assignment with no null check, so the field must stay non-private.
   */
  public static void injectViewModelFactory(SubscriptionNotificationSettingFragment instance,
      z.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
