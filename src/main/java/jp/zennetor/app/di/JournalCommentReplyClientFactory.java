/*
 * Dagger factory for JournalCommentReplyClient, built the same way as the other client factories
 * in this package: a stored NetworkModule plus a Provider<Retrofit>. Every get() obtains a
 * Retrofit first, then calls provideJournalCommentReplyClient on the module. create() is a static
 * alias for the constructor, and a null result from the module throws.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.JournalCommentReplyClient;
import retrofit2.Retrofit;

public final class JournalCommentReplyClientFactory implements Factory<JournalCommentReplyClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JournalCommentReplyClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JournalCommentReplyClient get() {
    return provideJournalCommentReplyClient(module, retrofitProvider.get());
  }

  public static JournalCommentReplyClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new JournalCommentReplyClientFactory(module, retrofitProvider);
  }

  public static JournalCommentReplyClient provideJournalCommentReplyClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideJournalCommentReplyClient(retrofit));
  }
}
