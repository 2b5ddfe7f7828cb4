package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingActivity;

/**
 * Declares the Dagger-Android injector for SubscriptionNotificationSettingActivity; its nested
 * Builder extends AndroidInjector.Factory for the same activity type.
 */
public interface SubscriptionNotificationSettingActivitySubcomponent extends AndroidInjector<SubscriptionNotificationSettingActivity> {

    interface Builder extends AndroidInjector.Factory<SubscriptionNotificationSettingActivity> {
    }
}
