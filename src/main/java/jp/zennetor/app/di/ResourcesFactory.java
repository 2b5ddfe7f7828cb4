/*
 * Dagger factory that gets Resources from AppModule.provideResources using a Context taken from
 * its provider. Every get() repeats the provider lookup and the module call, keeping nothing
 * between calls, and checkNotNull throws a NullPointerException if the module returns null.
 */
package jp.zennetor.app.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    Preconditions.checkNotNull(resources);
    return resources;
  }
}
