/*
 * Dagger factory that gets SharedPreferences from AppModule, passing it the App instance from its
 * provider rather than a plain Context. Each get() looks up App and calls the module again, and a
 * null result makes checkNotNull throw a NullPointerException.
 */
package jp.zennetor.app.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.App;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public SharedPreferencesFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module, Provider<App> appProvider) {
    return new SharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, App app) {
    SharedPreferences preferences = instance.provideSharedPreferences(app);
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
