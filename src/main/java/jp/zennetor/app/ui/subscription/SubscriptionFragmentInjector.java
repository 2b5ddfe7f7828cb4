/*
 * Single static helper that stores a ViewModelProvider.Factory into the viewModelFactory field of
 * the given SubscriptionMailSettingFragment.
 */
package jp.zennetor.app.ui.subscription;

import androidx.lifecycle.ViewModelProvider;

/**
 * An injector for {@link SubscriptionMailSettingFragment SubscriptionMailSettingFragment}.
 */
public final class SubscriptionFragmentInjector {
  public static void injectViewModelFactory(SubscriptionMailSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
