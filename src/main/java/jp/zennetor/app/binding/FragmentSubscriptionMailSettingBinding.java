/*
 * Abstract binding base for the subscription mail setting fragment. It exposes nine notification
 * switches, a status text and a toolbar as public fields, and holds the
 * SubscriptionMailSettingViewModel that a concrete subclass stores through setViewModel. The
 * concrete binding locates the views and passes them to the constructor, which copies each into
 * its field. Static inflate overloads create the binding from
 * R.layout.fragment_subscription_mail_setting.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class FragmentSubscriptionMailSettingBinding extends ViewDataBinding {
    public final android.widget.Switch courseCommentLikeSwitch;
    public final android.widget.Switch courseCommentReplySwitch;
    public final android.widget.Switch courseCommentReplyLikeSwitch;
    public final android.widget.Switch magazineSwitch;
    public final android.widget.Switch newFollowerSwitch;
    public final android.widget.Switch postedCourseCommentSwitch;
    public final android.widget.Switch postedCourseFavoritedSwitch;
    public final android.widget.Switch postedCoursePublishingSwitch;
    public final android.widget.Switch viaEventInformationSwitch;
    public final android.widget.TextView statusText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so the concrete subclass can keep and read the model; it is null until assigned.
     */
    protected jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel viewModel;

    /**
     * Parameter order differs from field order: statusText comes before viaEventInformationSwitch. Callers must
     * pass views in this signature's order, not the order of the field list.
     */
    protected FragmentSubscriptionMailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.Switch courseCommentLikeSwitch
        , android.widget.Switch courseCommentReplySwitch, android.widget.Switch courseCommentReplyLikeSwitch
        , android.widget.Switch magazineSwitch, android.widget.Switch newFollowerSwitch
        , android.widget.Switch postedCourseCommentSwitch, android.widget.Switch postedCourseFavoritedSwitch
        , android.widget.Switch postedCoursePublishingSwitch, android.widget.TextView statusText, android.widget.Switch viaEventInformationSwitch
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseCommentLikeSwitch = courseCommentLikeSwitch;
        this.courseCommentReplySwitch = courseCommentReplySwitch;
        this.courseCommentReplyLikeSwitch = courseCommentReplyLikeSwitch;
        this.magazineSwitch = magazineSwitch;
        this.newFollowerSwitch = newFollowerSwitch;
        this.postedCourseCommentSwitch = postedCourseCommentSwitch;
        this.postedCourseFavoritedSwitch = postedCourseFavoritedSwitch;
        this.postedCoursePublishingSwitch = postedCoursePublishingSwitch;
        // Fields are assigned by name, so the swapped parameter positions of statusText and
        // viaEventInformationSwitch do not change which field receives which view.
        this.viaEventInformationSwitch = viaEventInformationSwitch;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel viewModel);

    public static FragmentSubscriptionMailSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent, then calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubscriptionMailSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.fragment_subscription_mail_setting. attachToRoot follows
        // LayoutInflater rules, so the layout is added to root only when it is true. The cast
        // requires the registered binding to extend this class.
        return (FragmentSubscriptionMailSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_mail_setting, root, attachToRoot, component);
    }

}
