package jp.zennetor.app.ui.nicerun;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.relation.factory.BlockUserUseCase;

/**
 * Builds a UserFollowViewModel, not a NiceRunViewModel. courseRepository supplies the
 * BlockUserUseCase it takes, and each get() returns a new instance.
 */
public final class NiceRunViewModelFactory implements Factory<UserFollowViewModel> {

  private final Provider<BlockUserUseCase> courseRepository;

  public NiceRunViewModelFactory(Provider<BlockUserUseCase> courseRepository) {
    this.courseRepository = courseRepository;
  }

  @Override
  public UserFollowViewModel get() {
    return newInstance(courseRepository.get());
  }

  public static NiceRunViewModelFactory create(Provider<BlockUserUseCase> courseRepository) {
    return new NiceRunViewModelFactory(courseRepository);
  }

  public static UserFollowViewModel newInstance(BlockUserUseCase courseRepository) {
    return new UserFollowViewModel(courseRepository);
  }
}
