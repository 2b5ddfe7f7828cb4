/*
 * Dagger factory that builds an AnalyticsTracker from AppModule, feeding it a FirebaseAnalytics
 * and an AppsFlyerLib taken from their providers. get() does no caching: every call fetches both
 * dependencies again and reruns the module method through provideAppAnalytics, which turns a null
 * result into a NullPointerException via checkNotNull.
 */
package jp.zennetor.app.di;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.util.AnalyticsTracker;

public final class AppAnalyticsFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  public AppAnalyticsFactory(AppModule module, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAppAnalytics(module, analyticsProvider.get(), appsFlyerProvider.get());
  }

  public static AppAnalyticsFactory create(AppModule module,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<AppsFlyerLib> appsFlyerProvider) {
    return new AppAnalyticsFactory(module, analyticsProvider, appsFlyerProvider);
  }

  /**
   * Static so a caller already holding both instances can skip the providers; the null check
   * applies on either path.
   */
  public static AnalyticsTracker provideAppAnalytics(AppModule instance,
      FirebaseAnalytics analytics, AppsFlyerLib appsFlyerLib) {
    AnalyticsTracker tracker = instance.provideAnalyticsTracker(analytics, appsFlyerLib);
    Preconditions.checkNotNull(tracker);
    return tracker;
  }
}
