package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.onboarding.OnboardingActivity;

/**
 * Injector contract for OnboardingActivity under Dagger-Android, with Builder acting as its
 * AndroidInjector factory.
 */
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

    interface Builder extends AndroidInjector.Factory<OnboardingActivity> {
    }
}
