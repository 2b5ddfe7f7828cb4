/*
 * Dagger factory for BlockUserClient. get() first obtains a Retrofit from the provider given to
 * the constructor, and whether that Retrofit is shared depends on that provider. It then hands the
 * Retrofit to NetworkModule.provideBlockUserClient, and a null result fails in
 * Preconditions.checkNotNull with an exception instead of being returned.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.BlockUserClient;
import retrofit2.Retrofit;

public final class BlockUserClientFactory implements Factory<BlockUserClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BlockUserClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockUserClient get() {
    return provideBlockUserClient(module, retrofitProvider.get());
  }

  public static BlockUserClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BlockUserClientFactory(module, retrofitProvider);
  }

  public static BlockUserClient provideBlockUserClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBlockUserClient(retrofit));
  }
}
