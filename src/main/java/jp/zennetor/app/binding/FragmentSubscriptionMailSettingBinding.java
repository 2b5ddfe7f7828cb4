package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

/**
 * Mail setting screen binding. It holds nine switches, a status text and a toolbar; the view model
 * is set through the subclass.
 */
public abstract class FragmentSubscriptionMailSettingBinding extends ViewDataBinding {
    public final android.widget.Switch commentSwitch;
    public final android.widget.Switch digestSwitch;
    public final android.widget.Switch emailPushSwitch;
    public final android.widget.Switch followSwitch;
    public final android.widget.Switch likeSwitch;
    public final android.widget.Switch mentionSwitch;
    public final android.widget.Switch newsletterSwitch;
    public final android.widget.Switch replySwitch;
    public final android.widget.Switch reportSwitch;
    public final android.widget.TextView statusText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel viewModel;

    /**
     * Parameter order differs from field order: statusText comes before reportSwitch. Callers must
     * pass views in this signature's order, not the order of the field list.
     */
    protected FragmentSubscriptionMailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.Switch commentSwitch
        , android.widget.Switch digestSwitch, android.widget.Switch emailPushSwitch
        , android.widget.Switch followSwitch, android.widget.Switch likeSwitch
        , android.widget.Switch mentionSwitch, android.widget.Switch newsletterSwitch
        , android.widget.Switch replySwitch, android.widget.TextView statusText, android.widget.Switch reportSwitch
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentSwitch = commentSwitch;
        this.digestSwitch = digestSwitch;
        this.emailPushSwitch = emailPushSwitch;
        this.followSwitch = followSwitch;
        this.likeSwitch = likeSwitch;
        this.mentionSwitch = mentionSwitch;
        this.newsletterSwitch = newsletterSwitch;
        this.replySwitch = replySwitch;
        this.reportSwitch = reportSwitch;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel viewModel);

    public static FragmentSubscriptionMailSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubscriptionMailSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater, root may be null when attachToRoot is false.
        return (FragmentSubscriptionMailSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_mail_setting, root, attachToRoot, component);
    }

}
