/*
 * Dagger factory whose get() keeps no instance: each call asks the context provider again and runs
 * DatabaseModule.provideDatabase anew. A null database from the module is turned into a
 * NullPointerException by checkNotNull.
 */
package jp.zennetor.app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.zennetor.app.infra.database.ZennetorDatabase;

/**
 * Builds ZennetorDatabase from DatabaseModule using the Context that the provider supplies.
 */
public final class DatabaseFactory implements Factory<ZennetorDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZennetorDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  /**
   * The static form takes a Context directly for callers that already have one, and applies the
   * same null check.
   */
  public static ZennetorDatabase provideDatabase(DatabaseModule instance, Context context) {
    ZennetorDatabase database = instance.provideDatabase(context);
    Preconditions.checkNotNull(database);
    return database;
  }
}
