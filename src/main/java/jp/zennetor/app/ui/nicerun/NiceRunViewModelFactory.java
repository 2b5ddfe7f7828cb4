package jp.zennetor.app.ui.nicerun;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.relation.factory.FollowUserUseCase;

/**
 * Builds a UserFollowViewModel, not a NiceRunViewModel. courseRepository supplies the
 * FollowUserUseCase it takes, and each get() returns a new instance.
 */
public final class NiceRunViewModelFactory implements Factory<UserFollowViewModel> {

  private final Provider<FollowUserUseCase> courseRepository;

  public NiceRunViewModelFactory(Provider<FollowUserUseCase> courseRepository) {
    this.courseRepository = courseRepository;
  }

  @Override
  public UserFollowViewModel get() {
    return newInstance(courseRepository.get());
  }

  public static NiceRunViewModelFactory create(Provider<FollowUserUseCase> courseRepository) {
    return new NiceRunViewModelFactory(courseRepository);
  }

  public static UserFollowViewModel newInstance(FollowUserUseCase courseRepository) {
    return new UserFollowViewModel(courseRepository);
  }
}
