/*
 * Dagger factory that returns the FirebaseCrashlytics instance from AppModule.provideCrashlytics
 * and needs no dependencies of its own. Each get() calls the module again, and a null result makes
 * checkNotNull throw a NullPointerException.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<com.google.firebase.crashlytics.FirebaseCrashlytics> {
  private final AppModule module;

  public CrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.crashlytics.FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static CrashlyticsFactory create(AppModule module) {
    return new CrashlyticsFactory(module);
  }

  public static com.google.firebase.crashlytics.FirebaseCrashlytics provideCrashlytics(AppModule instance) {
    com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = instance.provideCrashlytics();
    Preconditions.checkNotNull(crashlytics);
    return crashlytics;
  }
}
