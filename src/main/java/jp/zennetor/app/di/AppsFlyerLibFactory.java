/*
 * Dagger factory that supplies AppsFlyerLib by calling AppModule.provideAppsFlyer on every get()
 * call, with no caching here. Preconditions.checkNotNull turns a null result into an exception.
 */
package jp.zennetor.app.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final AppModule appModule;

  public AppsFlyerLibFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(appModule);
  }

  public static AppsFlyerLibFactory create(AppModule appModule) {
    return new AppsFlyerLibFactory(appModule);
  }

  public static AppsFlyerLib provideAppsFlyerLib(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppsFlyer());
  }
}
