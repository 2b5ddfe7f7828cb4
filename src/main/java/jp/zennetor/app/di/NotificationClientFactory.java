/*
 * Dagger factory for NotificationClient. The Retrofit arrives through a Provider, so it is fetched
 * on each get() rather than once, and the module's provideNotificationClient runs each time too.
 * Any caching would have to come from the provider or the component. A null client throws.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.NotificationClient;
import retrofit2.Retrofit;

public final class NotificationClientFactory implements Factory<NotificationClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationClient get() {
    return provideNotificationClient(module, retrofitProvider.get());
  }

  public static NotificationClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationClientFactory(module, retrofitProvider);
  }

  public static NotificationClient provideNotificationClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationClient(retrofit));
  }
}
