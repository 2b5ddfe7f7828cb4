/*
 * Provides MagazineClient for injection. get() resolves the Retrofit dependency from its provider
 * at call time rather than at construction, then lets NetworkModule.provideMagazineClient build
 * the client. Preconditions.checkNotNull makes a null from the module fail with an exception.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.MagazineClient;
import retrofit2.Retrofit;

public final class MagazineClientFactory implements Factory<MagazineClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MagazineClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MagazineClient get() {
    return provideMagazineClient(module, retrofitProvider.get());
  }

  public static MagazineClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MagazineClientFactory(module, retrofitProvider);
  }

  public static MagazineClient provideMagazineClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMagazineClient(retrofit));
  }
}
