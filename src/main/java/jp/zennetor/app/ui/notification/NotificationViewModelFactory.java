package jp.zennetor.app.ui.notification;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.relation.factory.BlockUserUseCase;

/**
 * Builds a NotificationUserViewModel. courseRepository supplies the BlockUserUseCase, and both
 * providers are queried on each get(), giving a new instance per call.
 */
public final class NotificationViewModelFactory implements Factory<NotificationUserViewModel> {

  private final Provider<Context> context;
  private final Provider<BlockUserUseCase> courseRepository;

  public NotificationViewModelFactory(
      Provider<Context> context,
      Provider<BlockUserUseCase> courseRepository
  ) {
    this.context = context;
    this.courseRepository = courseRepository;
  }

  @Override
  public NotificationUserViewModel get() {
    return newInstance(context.get(), courseRepository.get());
  }

  public static NotificationViewModelFactory create(
      Provider<Context> context,
      Provider<BlockUserUseCase> courseRepository
  ) {
    return new NotificationViewModelFactory(context, courseRepository);
  }

  public static NotificationUserViewModel newInstance(Context context, BlockUserUseCase courseRepository) {
    return new NotificationUserViewModel(context, courseRepository);
  }
}
