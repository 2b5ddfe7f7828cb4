/*
 * Declares a Dagger Android injector for SubscriptionMailSettingFragment and its nested Builder
 * factory.
 */
package jp.zennetor.app.ui.subscription;

public interface SubscriptionFragmentSubcomponent extends dagger.android.AndroidInjector<SubscriptionMailSettingFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SubscriptionMailSettingFragment> {}
}
