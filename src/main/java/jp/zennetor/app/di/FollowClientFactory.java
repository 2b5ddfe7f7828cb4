/*
 * Dagger factory that turns the Retrofit instance from its provider into a FollowClient via
 * NetworkModule.provideFollowClient. Retrofit is fetched and the module called again on every
 * get(), and checkNotNull throws a NullPointerException if the module returns null.
 */
package jp.zennetor.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.infra.api.client.FollowClient;
import retrofit2.Retrofit;

public final class FollowClientFactory implements Factory<FollowClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FollowClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowClient get() {
    return provideFollowClient(module, retrofitProvider.get());
  }

  public static FollowClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new FollowClientFactory(module, retrofitProvider);
  }

  /**
   * Same path as get(), minus the provider lookup.
   */
  public static FollowClient provideFollowClient(NetworkModule instance, Retrofit retrofit) {
    FollowClient client = instance.provideFollowClient(retrofit);
    Preconditions.checkNotNull(client);
    return client;
  }
}
