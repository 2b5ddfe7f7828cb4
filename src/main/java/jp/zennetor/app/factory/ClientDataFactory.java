/*
 * Supplies SubscriptionRepository instances to Dagger. The factory keeps a SettingsClient
 * provider; each get() pulls a client from it and passes it to newInstance, which calls the
 * repository constructor.
 */
package jp.zennetor.app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.SettingsClient;

public final class ClientDataFactory implements Factory<SubscriptionRepository> {
  private final Provider<SettingsClient> clientProvider;

  public ClientDataFactory(Provider<SettingsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ClientDataFactory create(Provider<SettingsClient> clientProvider) {
    return new ClientDataFactory(clientProvider);
  }

  public static SubscriptionRepository newInstance(SettingsClient client) {
    return new SubscriptionRepository(client);
  }

  @Override
  public SubscriptionRepository get() {
    // Nothing is cached here, so every call yields a new repository.
    return newInstance(clientProvider.get());
  }
}
