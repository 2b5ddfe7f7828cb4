/*
 * Dagger factory for the Context. Each get() takes the App from appProvider and lets
 * AppModule.provideAppContext derive the Context from it. create() mirrors the constructor and the
 * static provideContext mirrors get(). A null Context from the module throws rather than being
 * returned.
 */
package jp.zennetor.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.App;

public final class ContextFactory implements Factory<Context> {
  private final AppModule appModule;

  private final Provider<App> appProvider;

  public ContextFactory(AppModule appModule, Provider<App> appProvider) {
    this.appModule = appModule;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appModule, appProvider.get());
  }

  public static ContextFactory create(AppModule appModule, Provider<App> appProvider) {
    return new ContextFactory(appModule, appProvider);
  }

  public static Context provideContext(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideAppContext(app));
  }
}
