package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.subscription.SubscriptionMailSettingActivity;

/**
 * Declares the Dagger-Android injector for SubscriptionMailSettingActivity, and a nested Builder
 * that is the factory for that injector.
 */
public interface SubscriptionMailSettingActivitySubcomponent extends AndroidInjector<SubscriptionMailSettingActivity> {

    interface Builder extends AndroidInjector.Factory<SubscriptionMailSettingActivity> {
    }
}
