/*
 * Builds OnboardingViewModel instances for Dagger: the factory holds a provider of
 * CreateAppUseCase, and each get() call asks that provider for a value and passes it to the
 * constructor through newInstance.
 */
package jp.zennetor.app.ui.onboarding;

import dagger.internal.Factory;
import jp.zennetor.app.timeline.factory.CreateAppUseCase;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final javax.inject.Provider<CreateAppUseCase> dependencyProvider;

  public OnboardingViewModel_Factory(javax.inject.Provider<CreateAppUseCase> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A new view model is constructed on every call, even though the provider is reused.
    return newInstance(dependencyProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      javax.inject.Provider<CreateAppUseCase> dependencyProvider) {
    return new OnboardingViewModel_Factory(dependencyProvider);
  }

  public static OnboardingViewModel newInstance(CreateAppUseCase dependency) {
    return new OnboardingViewModel(dependency);
  }
}
