/*
 * Gives typed access to the views of a follow notification list item (name, time, avatar, and
 * follow and unfollow buttons) and to the NotificationFollowViewModel bound to it. A concrete
 * subclass fills the final fields in its constructor and implements setViewModel, while the static
 * methods inflate item_notification_follow through the data binding runtime.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.notification.NotificationFollowViewModel;

public abstract class NotificationFollowItemBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton followButton;
    public final android.widget.TextView nameText;
    public final android.widget.TextView timeText;
    public final com.google.android.material.button.MaterialButton unfollowButton;
    public final android.widget.ImageView avatarImage;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was last set.
     */
    protected NotificationFollowViewModel viewModel;

    /**
     * Views arrive positionally in this order, which differs from the field declaration order, so
     * the subclass must pass them to match these parameters.
     */
    protected NotificationFollowItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameText
        , com.google.android.material.button.MaterialButton followButton
        , com.google.android.material.button.MaterialButton unfollowButton
        , android.widget.TextView timeText
        , android.widget.ImageView avatarImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.timeText = timeText;
        this.avatarImage = avatarImage;

    }

    /**
     * Inflates with the DataBindingUtil default component, so callers need not supply one.
     */
    public static NotificationFollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationFollowItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal building the binding class registered for
        // R.layout.item_notification_follow.
        return (NotificationFollowItemBinding) inflateInternal(inflater, R.layout.item_notification_follow, root, attachToRoot, component);
    }

    /**
     * Returns the model last passed to setViewModel, or null if none has been set.
     */
    public NotificationFollowViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(NotificationFollowViewModel viewModel);
}
