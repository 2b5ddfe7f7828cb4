package jp.zennetor.app.ui.follow;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.zennetor.app.relation.factory.BlockUserUseCase;

/**
 * Builds a FollowViewModel from a BlockUserUseCase. Every get() creates a new view model; nothing
 * is cached here.
 */
public final class FollowItemFactory implements Factory<FollowViewModel> {
  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  public FollowItemFactory(Provider<BlockUserUseCase> blockUserUseCaseProvider) {
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
  }

  public static FollowItemFactory create(Provider<BlockUserUseCase> blockUserUseCaseProvider) {
    return new FollowItemFactory(blockUserUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model without going through the
   * provider.
   */
  public static FollowViewModel newInstance(BlockUserUseCase blockUserUseCase) {
    return new FollowViewModel(blockUserUseCase);
  }

  @Override
  public FollowViewModel get() {
    // The provider is asked again on every call, so the view model gets whatever instance that
    // provider hands out at that moment.
    return newInstance(blockUserUseCaseProvider.get());
  }
}
