/*
 * Declares a Dagger Android injector for SubscriptionNotificationSettingFragment together with its
 * nested Builder factory type.
 */
package jp.zennetor.app.ui.subscription;

public interface SubscriptionActivitySubcomponent
    extends dagger.android.AndroidInjector<SubscriptionNotificationSettingFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SubscriptionNotificationSettingFragment> {}
}
