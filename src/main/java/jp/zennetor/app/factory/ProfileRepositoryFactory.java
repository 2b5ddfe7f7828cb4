/*
 * Supplies JournalRepositoryImpl instances to Dagger. The factory holds five providers: a
 * JournalClient, a JournalCommentClient, a JournalCommentReplyClient, a SharedPreferences and a
 * Moshi. Each get() resolves all five and passes them to newInstance, which forwards them
 * positionally to the JournalRepositoryImpl constructor. create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package jp.zennetor.app.factory;

import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.api.client.JournalClient;
import jp.zennetor.app.infra.api.client.JournalCommentClient;
import jp.zennetor.app.infra.api.client.JournalCommentReplyClient;

public final class ProfileRepositoryFactory implements Factory<JournalRepositoryImpl> {
  /**
   * Holds the JournalClient provider; the comment and reply client providers follow as
   * followClientProvider and courseClientProvider.
   */
  private final Provider<JournalClient> authUserClientProvider;

  private final Provider<JournalCommentClient> followClientProvider;

  private final Provider<JournalCommentReplyClient> courseClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public ProfileRepositoryFactory(Provider<JournalClient> authUserClientProvider,
      Provider<JournalCommentClient> followClientProvider,
      Provider<JournalCommentReplyClient> courseClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.authUserClientProvider = authUserClientProvider;
    this.followClientProvider = followClientProvider;
    this.courseClientProvider = courseClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ProfileRepositoryFactory create(
      Provider<JournalClient> authUserClientProvider,
      Provider<JournalCommentClient> followClientProvider,
      Provider<JournalCommentReplyClient> courseClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new ProfileRepositoryFactory(authUserClientProvider, followClientProvider, courseClientProvider, sharedPreferencesProvider, moshiProvider);
  }

  /**
   * Arguments reach the constructor in this exact order: three clients, then SharedPreferences,
   * then Moshi.
   */
  public static JournalRepositoryImpl newInstance(JournalClient authUserClient,
      JournalCommentClient followClient, JournalCommentReplyClient courseClient,
      SharedPreferences sharedPreferences, Moshi moshi) {
    return new JournalRepositoryImpl(authUserClient, followClient, courseClient, sharedPreferences, moshi);
  }

  @Override
  public JournalRepositoryImpl get() {
    // Resolves the providers in declaration order on every call and returns a new repository;
    // nothing is cached between calls.
    return newInstance(authUserClientProvider.get(), followClientProvider.get(), courseClientProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get());
  }
}
