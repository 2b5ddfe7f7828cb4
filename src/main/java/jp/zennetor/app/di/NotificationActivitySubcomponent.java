/*
 * Dagger-Android injector for NotificationActivity; its nested Builder is the factory that creates
 * that injector.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.notification.NotificationActivity;

public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {

    interface Builder extends AndroidInjector.Factory<NotificationActivity> {
    }
}
