package jp.zennetor.app.ui.subscription;

/**
 * Declares no members of its own. Everything comes from the extended type, bound to
 * SubscriptionNotificationSettingFragment.
 */
public interface SubscriptionActivitySubcomponent
    extends dagger.android.b_2<SubscriptionNotificationSettingFragment> {
  interface Builder extends dagger.android.b_2.b_3<SubscriptionNotificationSettingFragment> {}
}
