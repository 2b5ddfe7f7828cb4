/*
 * Builds NavigationViewModel instances for Dagger from four providers. The constructor only stores
 * the providers. Each get() asks every provider for a value and passes the values to newInstance,
 * which calls the view model constructor in this order: auth use case, Context, EventBus, sign-out
 * use case. The static create method is the entry point that wraps the providers into a factory.
 */
package jp.zennetor.app.ui.main.navigation;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.SignOutUseCase;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import org.greenrobot.eventbus.EventBus;

public final class NavigationViewModelFactory implements Factory<NavigationViewModel> {

  /**
   * Holds the GetCurrentAuthUseCase provider, which is passed as the first constructor argument.
   */
  private final Provider<GetCurrentAuthUseCase> create;
  private final Provider<Context> context;
  private final Provider<EventBus> eventBus;
  private final Provider<SignOutUseCase> useCase;

  public NavigationViewModelFactory(
      Provider<GetCurrentAuthUseCase> create,
      Provider<Context> context,
      Provider<EventBus> eventBus,
      Provider<SignOutUseCase> useCase
  ) {
    this.create = create;
    this.context = context;
    this.eventBus = eventBus;
    this.useCase = useCase;
  }

  @Override
  public NavigationViewModel get() {
    // Providers are read at call time, not at construction, so each call builds a new
    // NavigationViewModel from whatever the providers return then.
    return newInstance(create.get(), context.get(), eventBus.get(), useCase.get());
  }

  public static NavigationViewModelFactory create(
      Provider<GetCurrentAuthUseCase> create,
      Provider<Context> context,
      Provider<EventBus> eventBus,
      Provider<SignOutUseCase> useCase
  ) {
    return new NavigationViewModelFactory(
        create,
        context,
        eventBus,
        useCase
    );
  }

  public static NavigationViewModel newInstance(
      GetCurrentAuthUseCase create,
      Context context,
      EventBus eventBus,
      SignOutUseCase useCase
  ) {
    return new NavigationViewModel(create, context, eventBus, useCase);
  }
}
