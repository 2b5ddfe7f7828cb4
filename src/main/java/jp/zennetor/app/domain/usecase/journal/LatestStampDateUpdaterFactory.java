/*
 * Produces LatestStampDateUpdater objects from a DateStore: each get() call fetches the store
 * through the Provider and passes it to newInstance, which constructs the updater.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.LatestStampDateUpdater;
import jp.zennetor.app.repository.DateStore;

public final class LatestStampDateUpdaterFactory implements Factory<LatestStampDateUpdater> {
  private final Provider<DateStore> provider;

  public LatestStampDateUpdaterFactory(Provider<DateStore> provider) {
    this.provider = provider;
  }

  public static LatestStampDateUpdaterFactory create(Provider<DateStore> provider) {
    return new LatestStampDateUpdaterFactory(provider);
  }

  /**
   * Direct construction from an already available DateStore.
   */
  public static LatestStampDateUpdater newInstance(DateStore dateStore) {
    return new LatestStampDateUpdater(dateStore);
  }

  @Override
  public LatestStampDateUpdater get() {
    return newInstance(provider.get());
  }
}
