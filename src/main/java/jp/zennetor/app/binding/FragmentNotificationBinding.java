/*
 * Gives typed access to the notification list screen's views and inflates
 * R.layout.fragment_notification through the data binding library. Subclasses receive the four
 * views at construction and bind them to a NotificationListViewModel passed to setViewModel. That
 * view model field is the only mutable state and may be null.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.view.LoadStateView;

/**
 * Typed view references for R.layout.fragment_notification, bound to a NotificationListViewModel.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
    public final LoadStateView loadState;
    public final RecyclerView notificationList;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar notificationToolbar;
    /**
     * Nullable so a binding can be cleared; NotificationFragmentBindingImpl then detaches its
     * listeners on the next pass.
     */
    @Nullable
    protected jp.zennetor.app.ui.notification.NotificationListViewModel viewModel;

    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadStateView loadState, RecyclerView notificationList, SwipeRefreshLayout refreshLayout, Toolbar notificationToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadState = loadState;
        this.notificationList = notificationList;
        this.refreshLayout = refreshLayout;
        this.notificationToolbar = notificationToolbar;
    }

    /**
     * Implementations store the view model and only schedule a rebind; the views change on the
     * next binding pass.
     */
    public abstract void setViewModel(@Nullable jp.zennetor.app.ui.notification.NotificationListViewModel viewModel);

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }
}
