/*
 * Dagger factory with no dependencies that returns AppModule's EventBus. get() re-invokes
 * provideEventBus on each call, and checkNotNull throws a NullPointerException if the module
 * returns null.
 */
package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<org.greenrobot.eventbus.EventBus> {
  private final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public org.greenrobot.eventbus.EventBus get() {
    return provideEventBus(module);
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  public static org.greenrobot.eventbus.EventBus provideEventBus(AppModule instance) {
    org.greenrobot.eventbus.EventBus eventBus = instance.provideEventBus();
    Preconditions.checkNotNull(eventBus);
    return eventBus;
  }
}
