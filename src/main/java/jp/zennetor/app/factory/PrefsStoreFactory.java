/*
 * Supplies PreferenceAppInfoStore instances to Dagger: get() resolves a SharedPreferences through
 * the stored provider and passes it to newInstance, which builds the store.
 */
package jp.zennetor.app.factory;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsStoreFactory implements Factory<PreferenceAppInfoStore> {
  private final Provider<SharedPreferences> provider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public PrefsStoreFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PrefsStoreFactory create(Provider<SharedPreferences> provider) {
    return new PrefsStoreFactory(provider);
  }

  public static PreferenceAppInfoStore newInstance(SharedPreferences sharedPreferences) {
    return new PreferenceAppInfoStore(sharedPreferences);
  }

  @Override
  public PreferenceAppInfoStore get() {
    return newInstance(provider.get());
  }
}
