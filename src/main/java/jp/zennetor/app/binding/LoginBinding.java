/*
 * Abstract binding for the login screen. It exposes the email and password fields, the login and
 * other sign-in buttons, the forgotten-password text, the loading overlay and the toolbar as
 * public final views. It also holds a LoginViewModel that a subclass binds through setViewModel.
 * The subclass passes the views in the constructor's parameter order and decides how the model is
 * applied to them.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.facebook.login.widget.LoginButton facebookLoginButton;
    @NonNull
    public final android.widget.TextView forgetPassword;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final android.widget.FrameLayout loadingLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton zennetorFacebookLoginButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton zennetorGoogleLoginButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton zennetorTwitterLoginButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass's setViewModel writes this field, and its binding pass reads it.
     */
    protected LoginViewModel mViewModel;

    /**
     * Views are matched by position, so the subclass's super call must follow this parameter order
     * exactly. _localFieldCount is the number of LiveData slots the subclass observes.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.facebook.login.widget.LoginButton facebookLoginButton
        , android.widget.TextView forgetPassword
        , android.widget.ProgressBar loadingProgressBar
        , com.google.android.material.button.MaterialButton loginButton
        , android.widget.FrameLayout loadingLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.button.MaterialButton zennetorFacebookLoginButton
        , com.google.android.material.button.MaterialButton zennetorGoogleLoginButton
        , com.google.android.material.button.MaterialButton zennetorTwitterLoginButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.facebookLoginButton = facebookLoginButton;
        this.forgetPassword = forgetPassword;
        this.loginButton = loginButton;
        this.loadingLayout = loadingLayout;
        this.passwordInput = passwordInput;
        this.zennetorFacebookLoginButton = zennetorFacebookLoginButton;
        this.zennetorGoogleLoginButton = zennetorGoogleLoginButton;
        this.zennetorTwitterLoginButton = zennetorTwitterLoginButton;
        this.toolbar = toolbar;
    }

    /**
     * In LoginBindingImpl this stores the model, marks it dirty and requests a rebind. A null
     * model removes the listeners and watchers.
     */
    public abstract void setViewModel(@Nullable jp.zennetor.app.ui.login.LoginViewModel viewModel);

}
