/*
 * Dagger factory for Moshi, the type RetrofitFactory takes through its moshiProvider. Each get()
 * calls NetworkModule.provideMoshi and rejects a null result.
 */
package jp.zennetor.app.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi());
  }
}
