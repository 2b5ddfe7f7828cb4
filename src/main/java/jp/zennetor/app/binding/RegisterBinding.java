/*
 * Abstract binding for the fragment_register layout. It exposes the email and password inputs, two
 * switches and a status text as public final views, and holds a RegisterViewModel3 for a subclass
 * to bind. Its pair of inflate methods builds an instance through ViewDataBinding.inflateInternal;
 * the shorter one supplies DataBindingUtil's default component.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.register.RegisterViewModel3;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial firstSwitch;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial secondSwitch;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    /**
     * A subclass's setViewModel writes this field, and its binding pass reads it.
     */
    protected RegisterViewModel3 viewModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order.
     * _localFieldCount is the number of LiveData slots it observes.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.ProgressBar progressBar
        , com.google.android.material.switchmaterial.SwitchMaterial firstSwitch
        , com.google.android.material.switchmaterial.SwitchMaterial secondSwitch
        , android.widget.TextView statusText
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.statusText = statusText;
        this.passwordInput = passwordInput;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel3 viewModel);

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        // The data-binding runtime creates the concrete instance for R.layout.fragment_register;
        // component may be null.
        return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.fragment_register, container, attachToParent, component);
    }

}
