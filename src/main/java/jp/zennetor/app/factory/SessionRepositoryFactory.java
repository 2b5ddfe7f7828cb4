/*
 * Supplies AuthRepository instances to Dagger. It stores providers for an AuthClient, a
 * SharedPreferences, a Moshi and a FirebaseCrashlytics instance; each get() resolves all four and
 * hands them to newInstance, which calls the AuthRepository constructor in that same order.
 */
package jp.zennetor.app.factory;

import android.content.SharedPreferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.AuthClient;

public final class SessionRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Crashlytics arrives through a provider like the other dependencies, so it is only resolved
   * when get() runs.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public SessionRepositoryFactory(
      Provider<AuthClient> authClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.authClientProvider = authClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  public static SessionRepositoryFactory create(
      Provider<AuthClient> authClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new SessionRepositoryFactory(authClientProvider, sharedPreferencesProvider, moshiProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Builds the repository from already-resolved dependencies, bypassing the providers; argument
   * order follows the constructor: client, preferences, Moshi, Crashlytics.
   */
  public static AuthRepository newInstance(AuthClient authClient,
      SharedPreferences sharedPreferences, Moshi moshi, FirebaseCrashlytics firebaseCrashlytics) {
    return new AuthRepository(authClient, sharedPreferences, moshi, firebaseCrashlytics);
  }

  @Override
  public AuthRepository get() {
    // Each call yields a separate AuthRepository; whether its dependencies are shared depends on
    // the providers.
    return newInstance(authClientProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get(), firebaseCrashlyticsProvider.get());
  }
}
