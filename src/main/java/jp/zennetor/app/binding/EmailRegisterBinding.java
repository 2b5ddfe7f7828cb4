/*
 * Holds typed references to the views of the email registration form and the RegisterViewModel
 * variable that bound expressions read. A concrete subclass receives the mapped views in its
 * constructor, fills these final fields, and implements setViewModel to start a rebind. The static
 * inflate methods create the fragment_email_register layout through the data binding runtime and
 * return the concrete binding under this type.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.register.RegisterViewModel;

public abstract class EmailRegisterBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor from the views the subclass maps.
     */
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView birthdayInput;
    public final com.google.android.material.textfield.TextInputLayout birthdayLayout;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    public final com.google.android.material.switchmaterial.SwitchMaterial registerOptinSwitch;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView runnerTypeInput;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView runningAreaInput;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView sexInput;
    public final com.google.android.material.switchmaterial.SwitchMaterial agreementSwitch;
    public final android.widget.TextView termsText;
    public final com.google.android.material.textfield.TextInputEditText userNameInput;
    public final com.google.android.material.textfield.TextInputLayout userNameLayout;

    /**
     * Protected so the subclass and its listeners can read it while bindings run; null until
     * setViewModel is called.
     */
    protected RegisterViewModel viewModel;

    /**
     * Views arrive positionally, so the subclass must pass them in exactly this parameter order;
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass may register.
     */
    protected EmailRegisterBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.MaterialAutoCompleteTextView birthdayInput
        , com.google.android.material.textfield.TextInputLayout birthdayLayout
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.ProgressBar progressBar
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.switchmaterial.SwitchMaterial registerOptinSwitch
        , com.google.android.material.textfield.MaterialAutoCompleteTextView runnerTypeInput
        , com.google.android.material.textfield.TextInputLayout runnerTypeLayout
        , com.google.android.material.textfield.MaterialAutoCompleteTextView runningAreaInput
        , com.google.android.material.textfield.TextInputLayout runningPlaceLayout
        , com.google.android.material.textfield.MaterialAutoCompleteTextView sexInput
        , com.google.android.material.textfield.TextInputLayout sexLayout
        , com.google.android.material.switchmaterial.SwitchMaterial agreementSwitch
        , android.widget.TextView termsText
        , com.google.android.material.textfield.TextInputEditText userNameInput
        , com.google.android.material.textfield.TextInputLayout userNameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.birthdayInput = birthdayInput;
        this.birthdayLayout = birthdayLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.progressBar = progressBar;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.registerOptinSwitch = registerOptinSwitch;
        this.runnerTypeInput = runnerTypeInput;
        this.runningAreaInput = runningAreaInput;
        this.sexInput = sexInput;
        this.agreementSwitch = agreementSwitch;
        this.termsText = termsText;
        this.userNameInput = userNameInput;
        this.userNameLayout = userNameLayout;

    }

    /**
     * Inflates with the DataBindingUtil default component, which callers need not supply.
     */
    public static EmailRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmailRegisterBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the view tree and the binding class registered for
        // R.layout.fragment_email_register; the cast relies on that registration.
        return (EmailRegisterBinding) inflateInternal(inflater, R.layout.fragment_email_register, root, attachToRoot, component);
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so that expressions
     * re-read its LiveData.
     */
    public abstract void setViewModel(RegisterViewModel viewModel);
}
