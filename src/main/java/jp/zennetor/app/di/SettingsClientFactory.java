/*
 * Dagger factory that builds a SettingsClient by passing the Retrofit instance from its provider
 * to NetworkModule.provideSettingsClient. Nothing is cached here: each get() fetches Retrofit and
 * runs the module method again, and a null client stops at checkNotNull with a
 * NullPointerException.
 */
package jp.zennetor.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.infra.api.client.SettingsClient;
import retrofit2.Retrofit;

public final class SettingsClientFactory implements Factory<SettingsClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module, retrofitProvider.get());
  }

  public static SettingsClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SettingsClientFactory(module, retrofitProvider);
  }

  /**
   * Static form shared with get(), taking Retrofit directly.
   */
  public static SettingsClient provideSettingsClient(NetworkModule instance, Retrofit retrofit) {
    SettingsClient client = instance.provideSettingsClient(retrofit);
    Preconditions.checkNotNull(client);
    return client;
  }
}
