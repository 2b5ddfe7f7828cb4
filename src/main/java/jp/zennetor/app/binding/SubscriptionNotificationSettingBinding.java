/*
 * Declares the binding type for the subscription push-notification settings screen. It exposes
 * fourteen Switch views, a description TextView and a Toolbar as public final fields, plus a
 * PushNotificationSettingViewModel variable that subclasses bind through setViewModel. Both
 * inflate overloads go through inflateInternal with
 * R.layout.fragment_subscription_notification_setting, and the shorter one supplies the library's
 * default binding component. The constructor only copies the view references it is given, so the
 * fields hold whatever views the subclass mapped.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

abstract public class SubscriptionNotificationSettingBinding extends ViewDataBinding {

    public final android.widget.Switch switchFirst;

    public final Switch switchSecond;

    public final Switch switchThird;

    public final Switch switchFourth;

    public final Switch switchFifth;

    public final android.widget.Switch switchSixth;

    public final android.widget.Switch switchSeventh;

    public final android.widget.Switch switchEighth;

    public final android.widget.Switch switchNinth;

    public final android.widget.Switch switchTenth;

    public final android.widget.Switch switchEleventh;

    public final android.widget.Switch switchTwelfth;

    public final android.widget.Switch switchThirteenth;

    public final Switch switchFourteenth;

    public final android.widget.TextView descriptionView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    // variables
    protected jp.zennetor.app.ui.subscription.PushNotificationSettingViewModel viewModel;

    /**
     * Each switch argument is stored in the field with the same ordinal name. Reordering these
     * parameters without changing the subclass call would attach the wrong views to the fields.
     */
    protected SubscriptionNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.Switch switchFirst
        , android.widget.Switch switchSecond, android.widget.Switch switchThird
        , android.widget.Switch switchFourth, android.widget.Switch switchFifth
        , android.widget.Switch switchSixth, android.widget.Switch switchSeventh
        , android.widget.Switch switchEighth, android.widget.Switch switchNinth
        , android.widget.Switch switchTenth, android.widget.Switch switchEleventh
        , android.widget.Switch switchTwelfth, android.widget.Switch switchThirteenth
        , android.widget.Switch switchFourteenth, android.widget.TextView descriptionView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.switchFourth = switchFourth;
        this.switchFifth = switchFifth;
        this.switchSixth = switchSixth;
        this.switchSeventh = switchSeventh;
        this.switchEighth = switchEighth;
        this.switchNinth = switchNinth;
        this.switchTenth = switchTenth;
        this.switchEleventh = switchEleventh;
        this.switchTwelfth = switchTwelfth;
        this.switchThirteenth = switchThirteenth;
        this.switchFourteenth = switchFourteenth;
        this.descriptionView = descriptionView;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot is forwarded as given. Passing false with a non-null root lets the parent
     * supply layout parameters without adding the view to it.
     */
    public static SubscriptionNotificationSettingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionNotificationSettingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SubscriptionNotificationSettingBinding)inflateInternal(inflater, R.layout.fragment_subscription_notification_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract here, so how the model reaches the views is defined entirely by the concrete
     * subclass.
     */
    public abstract void setViewModel(jp.zennetor.app.ui.subscription.PushNotificationSettingViewModel ViewModel);

}
