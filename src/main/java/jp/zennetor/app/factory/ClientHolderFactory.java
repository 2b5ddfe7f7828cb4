/*
 * Supplies NotificationRepository instances to Dagger: get() takes a NotificationClient from the
 * stored provider and hands it to newInstance, which constructs the repository.
 */
package jp.zennetor.app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.NotificationClient;

public final class ClientHolderFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationClient> clientProvider;

  public ClientHolderFactory(Provider<NotificationClient> clientProvider) {
    // Stored without a check; a null provider only fails, with a NullPointerException, when get()
    // first runs.
    this.clientProvider = clientProvider;
  }

  public static ClientHolderFactory create(Provider<NotificationClient> clientProvider) {
    return new ClientHolderFactory(clientProvider);
  }

  public static NotificationRepository newInstance(NotificationClient client) {
    return new NotificationRepository(client);
  }

  @Override
  public NotificationRepository get() {
    return newInstance(clientProvider.get());
  }
}
