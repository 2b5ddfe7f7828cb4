/*
 * Static helpers that assign dependencies into fields of an OnboardingActivity:
 * injectViewModelFactory sets analyticsTracker and injectAndroidInjector sets viewModelFactory,
 * each with no checks on its argument.
 */
package jp.zennetor.app.ui.onboarding;

import jp.zennetor.app.di.ViewModelFactory;
import jp.zennetor.app.util.AnalyticsTracker;

/**
 * An injector for {@link OnboardingActivity OnboardingActivity}.
 */
public final class OnboardingActivityInjector {
  public static void injectViewModelFactory(OnboardingActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAndroidInjector(OnboardingActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
