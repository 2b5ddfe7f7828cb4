package jp.zennetor.app.ui.subscription;

/**
 * Declares no members of its own. Everything comes from the extended type, bound to
 * SubscriptionMailSettingFragment.
 */
public interface SubscriptionFragmentSubcomponent extends dagger.android.b_2<SubscriptionMailSettingFragment> {
  interface Builder extends dagger.android.b_2.b_3<SubscriptionMailSettingFragment> {}
}
