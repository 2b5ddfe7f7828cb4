/*
 * Supplies MagazineRepository instances to Dagger by resolving a MagazineClient through the stored
 * provider on each get() and constructing a new repository from it.
 */
package jp.zennetor.app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.MagazineClient;

public final class ClientWrapperFactory implements Factory<MagazineRepository> {
  private final Provider<MagazineClient> clientProvider;

  public ClientWrapperFactory(Provider<MagazineClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ClientWrapperFactory create(Provider<MagazineClient> clientProvider) {
    return new ClientWrapperFactory(clientProvider);
  }

  /**
   * Lets code that already holds a MagazineClient build the repository directly, skipping the
   * provider.
   */
  public static MagazineRepository newInstance(MagazineClient client) {
    return new MagazineRepository(client);
  }

  @Override
  public MagazineRepository get() {
    return newInstance(clientProvider.get());
  }
}
