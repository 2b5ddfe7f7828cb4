/*
 * Dagger factory for NotificationViewModel, whose only dependency is a Context.
 */
package jp.zennetor.app.ui.notification;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<NotificationViewModel> {

  private final Provider<Context> context;

  public NotificationPresenterFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public NotificationViewModel get() {
    // Reads the Context provider on every call and builds a new NotificationViewModel each time.
    return newInstance(context.get());
  }

  public static NotificationPresenterFactory create(Provider<Context> context) {
    return new NotificationPresenterFactory(context);
  }

  public static NotificationViewModel newInstance(Context context) {
    return new NotificationViewModel(context);
  }
}
