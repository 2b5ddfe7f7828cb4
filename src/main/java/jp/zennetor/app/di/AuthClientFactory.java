/*
 * Dagger factory for AuthClient. Each get() pulls a Retrofit from retrofitProvider and passes it
 * to NetworkModule.provideAuthClient. The static provideAuthClient does that call and the null
 * check, so code that already holds a Retrofit can use it without a factory instance.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.AuthClient;
import retrofit2.Retrofit;

public final class AuthClientFactory implements Factory<AuthClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthClient get() {
    return provideAuthClient(module, retrofitProvider.get());
  }

  public static AuthClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthClientFactory(module, retrofitProvider);
  }

  public static AuthClient provideAuthClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthClient(retrofit));
  }
}
