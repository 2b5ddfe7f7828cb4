/*
 * Supplies PreferenceStub instances to Dagger: each get() takes a SharedPreferences from the
 * stored provider and constructs a new stub around it via newInstance.
 */
package jp.zennetor.app.factory;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsHolderFactory implements Factory<PreferenceStub> {
  private final Provider<SharedPreferences> provider;

  public PrefsHolderFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PrefsHolderFactory create(Provider<SharedPreferences> provider) {
    return new PrefsHolderFactory(provider);
  }

  public static PreferenceStub newInstance(SharedPreferences sharedPreferences) {
    return new PreferenceStub(sharedPreferences);
  }

  @Override
  public PreferenceStub get() {
    // Which SharedPreferences arrives depends on how the provider is bound, not on this factory.
    return newInstance(provider.get());
  }
}
