/*
 * Dagger factory for JournalClient. Nothing is cached: each get() asks retrofitProvider for a
 * Retrofit and passes it to NetworkModule.provideJournalClient. The static provideJournalClient
 * wraps that call in Preconditions.checkNotNull, so a null client becomes an exception at
 * injection time.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.JournalClient;
import retrofit2.Retrofit;

public final class JournalClientFactory implements Factory<JournalClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JournalClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JournalClient get() {
    return provideJournalClient(module, retrofitProvider.get());
  }

  public static JournalClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new JournalClientFactory(module, retrofitProvider);
  }

  public static JournalClient provideJournalClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideJournalClient(retrofit));
  }
}
