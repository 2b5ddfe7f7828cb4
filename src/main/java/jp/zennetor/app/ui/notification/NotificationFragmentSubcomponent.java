/*
 * Declares the dagger.android injector for NotificationFragment and its nested factory type.
 */
package jp.zennetor.app.ui.notification;

import dagger.android.AndroidInjector;

public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

  interface Builder extends AndroidInjector.Factory<NotificationFragment> {
  }
}
