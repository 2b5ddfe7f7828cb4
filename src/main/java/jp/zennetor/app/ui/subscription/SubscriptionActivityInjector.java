/*
 * Single static helper that stores a ViewModelProvider.Factory into the viewModelFactory field of
 * the given SubscriptionNotificationSettingFragment, overwriting any earlier value.
 */
package jp.zennetor.app.ui.subscription;

import androidx.lifecycle.ViewModelProvider;

/**
 * An injector for {@link SubscriptionNotificationSettingFragment
 * SubscriptionNotificationSettingFragment}.
 */
public final class SubscriptionActivityInjector {
  public static void injectViewModelFactory(SubscriptionNotificationSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
