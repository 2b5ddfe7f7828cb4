/*
 * Binds the login screen to a LoginViewModel in both directions. The model's email and password
 * LiveData are written into the inputs, text watchers send each edit back through emailChanged and
 * passwordChanged, and a click listener calls login. The loginEnabled LiveData enables or disables
 * the login button, and the loading overlay is shown only while the state LiveData equals
 * LoadState.START. setViewModel and the four LiveData observers record changes as bits in
 * mDirtyFlags; executeBindings takes the bits under a lock and reruns only the reads and view
 * updates whose masks they hit. The constructor's invalidateAll sets the bit that every mask
 * shares, so the first pass binds everything.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class LoginBindingImpl extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine views without binding expressions are found by id and stored in slots 5 to 13.
        // Slots 0 to 4 hold the root and the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.zennetor_facebook_login_button, 6);
        sViewsWithIds.put(R.id.facebook_login_button, 7);
        sViewsWithIds.put(R.id.zennetor_twitter_login_button, 8);
        sViewsWithIds.put(R.id.zennetor_google_login_button, 9);
        sViewsWithIds.put(R.id.email_layout, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.forget_password, 12);
        sViewsWithIds.put(R.id.loading_progress_bar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelLoginAndroidViewViewOnClickListener;
    /**
     * The watchers, like the click listener above them, are created the first time a model is
     * bound and then reused with setValue.
     */
    private EmailTextWatcher emailTextWatcher;
    private PasswordTextWatcher passwordTextWatcher;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: 0 to 4 found by tag, 5 to 13 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: slot 0 is state, 1 is email, 2 is loginEnabled and 3 is password. The
        // views are passed in the base constructor's parameter order rather than slot order; for
        // example, facebookLoginButton comes from slot 7.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.facebook.login.widget.LoginButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the binding tags on the tagged views in slots 1 to 4; the root in slot 0 is
        // cleared just below.
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Leaves only bit 5 set, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings (0x30, 0x31, 0x32, 0x34 and
                // 0x38), so replacing the other bits drops no pending work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel.
        boolean variableSet = true;
        // 5 is the binding id of the view model variable
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is also part of every mask, so a new model, or null, rebuilds the
            // listeners and re-reads all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 state, 1 email, 2 loginEnabled,
        // 3 password. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelState, int fieldId) {
        // Bit 0 is tested only by the 0x31 mask, so a state change updates only the overlay's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 1 is tested only by 0x32, so a change to the model's email rewrites only
        // emailInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginEnabled, int fieldId) {
        // Bit 2 is tested only by 0x34, so only the login button's enabled state is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 3 is tested only by 0x38, so only passwordInput's text is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a change that arrives during the pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInt800xViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelLoginEnabledGetValue = false;
        java.lang.Boolean viewModelLoginEnabledGetValue2 = null;
        // Reads the model once so that the whole pass uses one model.
        jp.zennetor.app.ui.login.LoginViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelLoginAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelState = null;
        java.lang.String viewModelEmailGetValue = null;
        jp.zennetor.app.ui.view.LoadState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        boolean ViewModelStateEqualsJpZennetorAppUiViewLoadStateSTART = false;
        EmailTextWatcher viewModelEmailTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginEnabled = null;
        PasswordTextWatcher viewModelPasswordTextWatcher = null;

        // 0x3f covers the six change bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Listeners and watchers depend only on the model itself, so they are rebuilt for
                // bit 4 or bit 5 (mask 0x30). With a null model all three stay null.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.login(android.view.View)
                    viewModelLoginAndroidViewViewOnClickListener = (((mViewModelLoginAndroidViewViewOnClickListener == null) ? (mViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLoginAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.emailChanged(java.lang.CharSequence, int, int, int)
                    viewModelEmailTextWatcher = (((emailTextWatcher == null) ? (emailTextWatcher = new EmailTextWatcher()) : emailTextWatcher).setValue(viewModel));
                    // read viewModel.passwordChanged(java.lang.CharSequence, int, int, int)
                    viewModelPasswordTextWatcher = (((passwordTextWatcher == null) ? (passwordTextWatcher = new PasswordTextWatcher()) : passwordTextWatcher).setValue(viewModel));
                }


                // Example: a state change alone gives dirtyFlags 0x1. 0x1 & 0x31 is nonzero, so
                // state is read again, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so email,
                // loginEnabled and password are left alone.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Registering null when there is no model drops any observer left on an
                        // earlier model's state LiveData.
                        updateLiveDataRegistration(0, viewModelState);


                        // A null model, LiveData or value leaves viewModelStateGetValue null,
                        // which does not equal START, so the overlay becomes GONE.
                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }


                        // read viewModel.state.getValue() == jp.zennetor.app.ui.view.LoadState.START
                        ViewModelStateEqualsJpZennetorAppUiViewLoadStateSTART = (((viewModelStateGetValue) == (jp.zennetor.app.ui.view.LoadState.START)) ? (true) : (false));
                    if((dirtyFlags & 0x31L) != 0) {
                        if(ViewModelStateEqualsJpZennetorAppUiViewLoadStateSTART) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.state.getValue() == jp.zennetor.app.ui.view.LoadState.START ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelInt800xViewGONEViewVISIBLE = ((ViewModelStateEqualsJpZennetorAppUiViewLoadStateSTART) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Slot 1 links the email LiveData to onChangeViewModelEmail.
                        updateLiveDataRegistration(1, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loginEnabled
                            viewModelLoginEnabled = viewModel.getLoginEnabled();
                        }
                        // Slot 2 links the loginEnabled LiveData to onChangeViewModelLoginEnabled.
                        updateLiveDataRegistration(2, viewModelLoginEnabled);


                        // A null model, LiveData or value turns into false through safeUnbox, so
                        // the login button is disabled.
                        if (viewModelLoginEnabled != null) {
                            // read viewModel.loginEnabled.getValue()
                            viewModelLoginEnabledGetValue2 = viewModelLoginEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginEnabled.getValue())
                        viewModelLoginEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnabledGetValue2);
                }
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Slot 3 links the password LiveData to onChangeViewModelPassword.
                        updateLiveDataRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content has not changed, so
            // writing back a value that came from the field itself does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setTextWatcher removes the watcher set on an earlier pass before adding the new one.
            // Only the on-change callback is supplied, and a null watcher, as when there is no
            // model, leaves the field without one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, viewModelEmailTextWatcher, null, null);
            this.loginButton.setOnClickListener(viewModelLoginAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, viewModelPasswordTextWatcher, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // loginEnabled decides whether the button can be tapped at all; the click itself goes
            // to login.
            this.loginButton.setEnabled(viewModelLoginEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the overlay only while state equals START; any other value, or null, hides it.
            this.loadingLayout.setVisibility(viewModelInt800xViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same skip-if-unchanged write as for the email field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.zennetor.app.ui.login.LoginViewModel value;
        public OnClickListenerImpl setValue(jp.zennetor.app.ui.login.LoginViewModel value) {
            this.value = value;
            // A null model gives a null listener, so no listener is left that would call into
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to login.
            this.value.login(arg0);
        }
    }
    public static class EmailTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private jp.zennetor.app.ui.login.LoginViewModel value;
        public EmailTextWatcher setValue(jp.zennetor.app.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the changed text and the start, before and count values of the change
            // unaltered.
            this.value.emailChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class PasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private jp.zennetor.app.ui.login.LoginViewModel value;
        public PasswordTextWatcher setValue(jp.zennetor.app.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Same forwarding as the email watcher, sent to passwordChanged instead.
            this.value.passwordChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.loginEnabled
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.state.getValue() == jp.zennetor.app.ui.view.LoadState.START ? View.VISIBLE : View.GONE (false branch)
        flag 7 (0x80L): viewModel.state.getValue() == jp.zennetor.app.ui.view.LoadState.START ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
