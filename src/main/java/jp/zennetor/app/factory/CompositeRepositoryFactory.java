/*
 * Supplies UserRelationGateway instances to Dagger. Three providers, for the user, follow and
 * block-user clients, are kept from construction; get() resolves each and passes the three clients
 * to newInstance, which builds the gateway.
 */
package jp.zennetor.app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.BlockUserClient;
import jp.zennetor.app.infra.api.client.FollowClient;
import jp.zennetor.app.infra.api.client.UserClient;

public final class CompositeRepositoryFactory implements Factory<UserRelationGateway> {
  private final Provider<UserClient> userClientProvider;

  private final Provider<FollowClient> followClientProvider;

  private final Provider<BlockUserClient> blockClientProvider;

  public CompositeRepositoryFactory(Provider<UserClient> userClientProvider,
      Provider<FollowClient> followClientProvider, Provider<BlockUserClient> blockClientProvider) {
    this.userClientProvider = userClientProvider;
    this.followClientProvider = followClientProvider;
    this.blockClientProvider = blockClientProvider;
  }

  /**
   * Static equivalent of the constructor; it takes and stores the same three providers in the same
   * order.
   */
  public static CompositeRepositoryFactory create(Provider<UserClient> userClientProvider,
      Provider<FollowClient> followClientProvider, Provider<BlockUserClient> blockClientProvider) {
    return new CompositeRepositoryFactory(userClientProvider, followClientProvider, blockClientProvider);
  }

  public static UserRelationGateway newInstance(UserClient userClient, FollowClient followClient,
      BlockUserClient blockClient) {
    return new UserRelationGateway(userClient, followClient, blockClient);
  }

  @Override
  public UserRelationGateway get() {
    // Each get() asks every provider once, in user, follow, block order, and returns a fresh
    // gateway; this factory keeps no instance between calls.
    return newInstance(userClientProvider.get(), followClientProvider.get(), blockClientProvider.get());
  }
}
