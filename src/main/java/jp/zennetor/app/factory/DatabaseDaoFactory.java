/*
 * Supplies TagHistoryRepository instances to Dagger: the stored TagHistoryDao provider is resolved
 * on each get() and the DAO is passed to newInstance, which constructs the repository.
 */
package jp.zennetor.app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.infra.database.tag.TagHistoryDao;

public final class DatabaseDaoFactory implements Factory<TagHistoryRepository> {
  private final Provider<TagHistoryDao> tagMadeRecorderDaoProvider;

  public DatabaseDaoFactory(Provider<TagHistoryDao> tagMadeRecorderDaoProvider) {
    this.tagMadeRecorderDaoProvider = tagMadeRecorderDaoProvider;
  }

  public static DatabaseDaoFactory create(Provider<TagHistoryDao> tagMadeRecorderDaoProvider) {
    return new DatabaseDaoFactory(tagMadeRecorderDaoProvider);
  }

  public static TagHistoryRepository newInstance(TagHistoryDao tagMadeRecorderDao) {
    return new TagHistoryRepository(tagMadeRecorderDao);
  }

  @Override
  public TagHistoryRepository get() {
    // The DAO is fetched anew per call rather than held, so the factory itself keeps only the
    // provider.
    return newInstance(tagMadeRecorderDaoProvider.get());
  }
}
