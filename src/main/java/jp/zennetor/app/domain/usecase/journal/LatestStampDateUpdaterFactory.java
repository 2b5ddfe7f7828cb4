package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.DateStore;

public final class LatestStampDateUpdaterFactory implements c_2<LatestStampDateUpdater> {
  private final a<DateStore> provider;

  public LatestStampDateUpdaterFactory(a<DateStore> provider) {
    this.provider = provider;
  }

  public static LatestStampDateUpdaterFactory create(a<DateStore> provider) {
    return new LatestStampDateUpdaterFactory(provider);
  }

  public static LatestStampDateUpdater newInstance(DateStore dateStore) {
    return new LatestStampDateUpdater(dateStore);
  }

  /**
   * Uses the same DateStore dependency type as NewStampCheckerFactory; each call here builds a new
   * LatestStampDateUpdater around it.
   */
  @Override
  public LatestStampDateUpdater get() {
    return newInstance(provider.get());
  }
}
