/*
 * Supplies JournalCommentClient to Dagger. The constructor only stores the module and the Retrofit
 * provider. The work happens in get(), which fetches a Retrofit and then calls
 * NetworkModule.provideJournalCommentClient through the static helper. That helper can also be
 * used on its own with a ready Retrofit, and it throws instead of returning null.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.JournalCommentClient;
import retrofit2.Retrofit;

public final class JournalCommentClientFactory implements Factory<JournalCommentClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JournalCommentClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JournalCommentClient get() {
    return provideJournalCommentClient(module, retrofitProvider.get());
  }

  public static JournalCommentClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new JournalCommentClientFactory(module, retrofitProvider);
  }

  public static JournalCommentClient provideJournalCommentClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideJournalCommentClient(retrofit));
  }
}
