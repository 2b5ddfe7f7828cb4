/*
 * Dagger factory that obtains a TagHistoryDao by handing the ZennetorDatabase from its provider to
 * DatabaseModule.provideAppDao. The database is requested from the provider on every get(), with
 * no caching here, and a null DAO from the module is rejected by checkNotNull with a
 * NullPointerException.
 */
package jp.zennetor.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.infra.database.ZennetorDatabase;
import jp.zennetor.app.infra.database.tag.TagHistoryDao;

public final class DaoFactory implements Factory<TagHistoryDao> {
  private final DatabaseModule module;

  private final Provider<ZennetorDatabase> databaseProvider;

  public DaoFactory(DatabaseModule module, Provider<ZennetorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagHistoryDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static DaoFactory create(DatabaseModule module,
      Provider<ZennetorDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static TagHistoryDao provideDao(DatabaseModule instance, ZennetorDatabase database) {
    TagHistoryDao dao = instance.provideAppDao(database);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
