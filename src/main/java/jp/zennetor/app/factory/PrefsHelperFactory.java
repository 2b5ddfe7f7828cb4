/*
 * Supplies LastSeenDateStore instances to Dagger: each get() resolves a SharedPreferences from the
 * stored provider and wraps it in a new store through newInstance.
 */
package jp.zennetor.app.factory;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsHelperFactory implements Factory<LastSeenDateStore> {
  private final Provider<SharedPreferences> provider;

  public PrefsHelperFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PrefsHelperFactory create(Provider<SharedPreferences> provider) {
    return new PrefsHelperFactory(provider);
  }

  /**
   * Direct path for callers that already have a SharedPreferences instance.
   */
  public static LastSeenDateStore newInstance(SharedPreferences sharedPreferences) {
    return new LastSeenDateStore(sharedPreferences);
  }

  @Override
  public LastSeenDateStore get() {
    return newInstance(provider.get());
  }
}
