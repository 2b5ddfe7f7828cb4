/*
 * Declares the binding type for the notification footer layout. It holds a
 * NotificationListViewModel variable that concrete subclasses bind through setViewModel. Both
 * inflate overloads end in inflateInternal with R.layout.footer_notification, and the shorter one
 * supplies the library's default binding component.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

abstract public class FooterNotificationBinding extends ViewDataBinding {

    // variables
    protected jp.zennetor.app.ui.notification.NotificationListViewModel viewModel;

    protected FooterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FooterNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so the caller decides whether the footer is added
        // to root at once or only takes its layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FooterNotificationBinding)inflateInternal(inflater, R.layout.footer_notification, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(jp.zennetor.app.ui.notification.NotificationListViewModel ViewModel);

}
