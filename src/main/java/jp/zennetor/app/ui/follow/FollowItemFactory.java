/*
 * Supplies FollowViewModel instances to Dagger: create() wraps a provider, and get() asks that
 * provider for a FollowUserUseCase and passes it to newInstance.
 */
package jp.zennetor.app.ui.follow;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.zennetor.app.relation.factory.FollowUserUseCase;

/**
 * Builds a FollowViewModel from a FollowUserUseCase. Every get() creates a new view model; nothing
 * is cached here.
 */
public final class FollowItemFactory implements Factory<FollowViewModel> {
  /**
   * Queried once per get(); whether it returns the same use case each time depends on how it was
   * bound.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public FollowItemFactory(Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  public static FollowItemFactory create(Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new FollowItemFactory(followUserUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from a use case it already holds, without going through the
   * provider.
   */
  public static FollowViewModel newInstance(FollowUserUseCase followUserUseCase) {
    return new FollowViewModel(followUserUseCase);
  }

  @Override
  public FollowViewModel get() {
    return newInstance(followUserUseCaseProvider.get());
  }
}
