/*
 * Dagger factory that pairs a Context provider with a FollowUserUseCase provider to build
 * NotificationFollowViewModel.
 */
package jp.zennetor.app.ui.notification;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.relation.factory.FollowUserUseCase;

/**
 * Builds a NotificationFollowViewModel. courseRepository supplies the FollowUserUseCase, and both
 * providers are queried on each get(), giving a new instance per call.
 */
public final class NotificationViewModelFactory implements Factory<NotificationFollowViewModel> {

  /**
   * Read first in get(), and its value is passed as the first constructor argument.
   */
  private final Provider<Context> context;
  private final Provider<FollowUserUseCase> courseRepository;

  public NotificationViewModelFactory(
      Provider<Context> context,
      Provider<FollowUserUseCase> courseRepository
  ) {
    this.context = context;
    this.courseRepository = courseRepository;
  }

  @Override
  public NotificationFollowViewModel get() {
    // Argument order matches the NotificationFollowViewModel constructor: Context first, then the
    // follow use case.
    return newInstance(context.get(), courseRepository.get());
  }

  public static NotificationViewModelFactory create(
      Provider<Context> context,
      Provider<FollowUserUseCase> courseRepository
  ) {
    // Static entry point that wraps the providers without reading them, so no dependency is
    // resolved until get() runs.
    return new NotificationViewModelFactory(context, courseRepository);
  }

  public static NotificationFollowViewModel newInstance(Context context, FollowUserUseCase courseRepository) {
    return new NotificationFollowViewModel(context, courseRepository);
  }
}
