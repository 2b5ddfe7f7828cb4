/*
 * Dagger factory that creates a UserClient from the Retrofit instance its provider supplies, via
 * NetworkModule.provideUserClient. Every get() fetches Retrofit and reruns the module method with
 * no caching, and checkNotNull throws a NullPointerException if the client comes back null.
 */
package jp.zennetor.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.infra.api.client.UserClient;
import retrofit2.Retrofit;

public final class UserClientFactory implements Factory<UserClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    return provideUserClient(module, retrofitProvider.get());
  }

  public static UserClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new UserClientFactory(module, retrofitProvider);
  }

  public static UserClient provideUserClient(NetworkModule instance, Retrofit retrofit) {
    UserClient client = instance.provideUserClient(retrofit);
    Preconditions.checkNotNull(client);
    return client;
  }
}
