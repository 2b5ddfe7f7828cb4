/*
 * Two-way binding between a registration form and RegisterViewModel3. Five LiveData on the model
 * are observed through local field ids 0 to 4: terms agreement, opt-in, load state, and the values
 * of getUserName and getEmail. A change, setViewModel or markDirty sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads only the matching LiveData and writes text,
 * checked state and loading visibility to the views. In the other direction, three listener stubs
 * forward text and checked changes to the model's handlers, and an InverseBindingListener writes
 * the second switch back into the terms LiveData. Flag 0x40 marks a full rebind.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.register.RegisterViewModel3;
import jp.zennetor.app.ui.view.LoadState;

public class RegisterFormBindingImpl extends RegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 to 9 are located by id; slots 0 to 5 are found by the tags the layout gave them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name_layout, 6);
        sViewsWithIds.put(R.id.email_layout, 7);
        sViewsWithIds.put(R.id.terms_privacy_policy_agreement_links, 8);
        sViewsWithIds.put(R.id.loading_progress_bar, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Held only by this class: the frame whose visibility follows the load state.
     */
    private final FrameLayout loadingContainer;
    // listeners
    private EmailTextWatcher emailWatcher;
    /**
     * The three stubs are created lazily in executeBindings, reused on later passes, and pointed
     * at the current model each time the 0x60 branch runs.
     */
    private TermsCheckedListener termsListener;
    private UserNameTextWatcher userNameWatcher;
    // writes the checked state of the second switch back to viewModel.agreeTerms
    private InverseBindingListener agreeTermsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreeTermsCallbackArg0;
            // Reads the switch at the moment of the change, so the model receives the state the
            // user just set.
            agreeTermsCallbackArg0 = secondSwitch.isChecked();
            // localize variables for thread safety
            RegisterViewModel3 viewModelX = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelX) != (null);
            // With no model, or a model whose terms LiveData is null, the toggle is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelX4 = viewModelX.getTermsPrivacyPolicyAgreement();

                boolean viewModelX4JavaLangObjectNull = (viewModelX4) != (null);
                if (viewModelX4JavaLangObjectNull) {
                    // setValue must be called on the main thread, where user toggles are
                    // delivered. The new value comes back through onFieldChange slot 0 as flag
                    // 0x1. The rebind then sets secondSwitch to the state it already has, which
                    // leaves it unchanged, so the round trip stops there.
                    viewModelX4.setValue(agreeTermsCallbackArg0);
                }
            }
        }
    };

    public RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, tagged views at 1 to 5, and id-mapped views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding can observe, ids 0 to 4 in onFieldChange.
        // The root and bindings[5] are kept here, and the parent constructor receives the other
        // eight views.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.emailInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[5];
        this.loadingContainer.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // 0x40 is the full-rebind flag. It is part of every branch mask, and it is the only
            // bit that installs the inverse listener on secondSwitch.
            mDirtyFlags = 0x40L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is terms
        // agreement, 1 opt-in, 2 load state, 3 getUserName and 4 getEmail. Each handler ORs in the
        // bit of the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeTerms((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOptinEmail((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeTerms(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAgreeTerms, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, marks 0x1; returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptinEmail(androidx.lifecycle.LiveData<Boolean> ViewModelOptinEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.zennetor.app.ui.register.RegisterViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every branch mask except the final 0x40 check. So a new model re-reads
            // all five LiveData and repoints the listener stubs, while the inverse listener
            // installed on the first pass stays as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; bits set by changes during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.zennetor.app.ui.register.RegisterViewModel3 viewModel = this.viewModel;
        java.lang.String viewModelSubtitle = null;
        LiveData<String> viewModelSubtitleData = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelAgreeTerms = null;
        LiveData<Boolean> viewModelOptinEmail = null;
        Boolean viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean30 = null;
        java.lang.String viewModelEmailError = null;
        LiveData<String> viewModelEmailErrorData = null;
        boolean viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean21 = false;
        int emailVISIBLEViewVISIBLEViewGONE = 0;
        LoadState viewModelStateSTART = null;
        LiveData<LoadState> viewModelState = null;
        Boolean viewModelOptinEmailGetValue = null;
        boolean viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean10 = false;
        EmailTextWatcher emailViewModel = null;
        TermsCheckedListener emailViewModel_1 = null;
        UserNameTextWatcher emailOnPasswordEditActionJavaLangObjectNull = null;

        // 0x7f covers flags 0 to 6. Below, each branch reads and registers one LiveData, except
        // 0x60, which only refreshes the listener stubs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeTerms
                        viewModelAgreeTerms = viewModel.getTermsPrivacyPolicyAgreement();
                    }
                    // Registering with null removes the observer left on an earlier model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelAgreeTerms);


                    if (viewModelAgreeTerms != null) {
                        // read viewModel.agreeTerms.getValue()
                        viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean30 = viewModelAgreeTerms.getValue();
                    }


                    // safeUnbox maps a null value to false, so an unset agreement leaves
                    // secondSwitch unchecked.
                    viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean21 = ViewDataBinding.safeUnbox(viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean30);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                        // A stub's setViewModel returns the stub itself for a non-null model, so
                        // each local gets its stub here. With a null model, none of the three
                        // locals is assigned, and null is handed to the adapters below in place of
                        // the previous handlers.
                        if (viewModel != null) {
                            // read viewModel::onUserNameChanged
                            emailViewModel = (((emailWatcher == null) ? (emailWatcher = new EmailTextWatcher()) : emailWatcher).setViewModel(viewModel));
                            // read viewModel::onOptinChanged
                            emailViewModel_1 = (((termsListener == null) ? (termsListener = new TermsCheckedListener()) : termsListener).setViewModel(viewModel));
                            // read viewModel::onEmailChanged
                            emailOnPasswordEditActionJavaLangObjectNull = (((userNameWatcher == null) ? (userNameWatcher = new UserNameTextWatcher()) : userNameWatcher).setViewModel(viewModel));
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optinEmail
                        viewModelOptinEmail = viewModel.getOptinEmail();
                    }
                    updateLiveDataRegistration(1, viewModelOptinEmail);


                    if (viewModelOptinEmail != null) {
                        // read viewModel.optinEmail.getValue()
                        viewModelOptinEmailGetValue = viewModelOptinEmail.getValue();
                    }


                    // The opt-in value, with null read as false, is what firstSwitch shows.
                    viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean10 = ViewDataBinding.safeUnbox(viewModelOptinEmailGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateSTART = viewModelState.getValue();
                    }


                        // read viewModel.state.getValue() == LoadState.START
                        boolean viewModelStateEqualsStart = (viewModelStateSTART) == (LoadState.START);
                        if ((dirtyFlags & 0x64L) != 0) {
                            dirtyFlags |= viewModelStateEqualsStart ? 0x100L : 0x80L;
                        }
                        // Example: when the load state equals LoadState.START, the loading
                        // container is VISIBLE; any other value, including null, makes it GONE.
                        emailVISIBLEViewVISIBLEViewGONE = viewModelStateEqualsStart ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailErrorData = viewModel.getUserName();
                    }
                    // Slot 3 watches getUserName(), whose value is later written as the text of
                    // passwordInput.
                    updateLiveDataRegistration(3, viewModelEmailErrorData);


                    if (viewModelEmailErrorData != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailError = viewModelEmailErrorData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleData = viewModel.getEmail();
                    }
                    // Slot 4 watches getEmail(), whose value becomes the text of emailInput.
                    updateLiveDataRegistration(4, viewModelSubtitleData);


                    if (viewModelSubtitleData != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitle = viewModelSubtitleData.getValue();
                    }
            }
        }
        // Views are written only for the flags that changed. Example: a load state change sets
        // 0x4, which matches only 0x64, so only the loading container's visibility is updated.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // emailInput gets the stub that forwards to onEmailChanged, and passwordInput the one
            // that forwards to onUserNameChanged. The adapter swaps out the watcher it installed
            // before.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, emailOnPasswordEditActionJavaLangObjectNull, null, null);
            // firstSwitch's checked changes go to onOptinChanged through the stub, with no inverse
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, emailViewModel_1, null);

            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, emailViewModel, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.loadingContainer.setVisibility(emailVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // firstSwitch shows the opt-in value; secondSwitch below shows the terms agreement.
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean10);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelAgreeTermsGetValueInt0CompositeJavaLangBooleanBoolean21);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on the full rebind, because the listener reads the current viewModel
            // field when it fires rather than capturing a model.
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, agreeTermsListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelEmailError);
        }
    }
    // Listener Stub Implementations
    public static class EmailTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Forwards the new text and change range to the model's onUserNameChanged; executeBindings
         * attaches this stub to passwordInput.
         */
        private jp.zennetor.app.ui.register.RegisterViewModel3 viewModel;
        public EmailTextWatcher setViewModel(jp.zennetor.app.ui.register.RegisterViewModel3 value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller pass null to the adapter instead of
            // a stub that would call through a null reference.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int end) {
            // Relies on the model set by setViewModel; executeBindings installs the stub only
            // while that model is non-null.
            this.viewModel.onUserNameChanged(sequence, start, before, end);
        }
    }
    /**
     * Stub that forwards checked changes, with the button, to the model's onOptinChanged; it is
     * attached to firstSwitch.
     */
    public static class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener{
        private jp.zennetor.app.ui.register.RegisterViewModel3 viewModel;
        public TermsCheckedListener setViewModel(jp.zennetor.app.ui.register.RegisterViewModel3 value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton base, boolean checked) {
            this.viewModel.onOptinChanged(base, checked);
        }
    }
    /**
     * Stub that forwards text changes to onEmailChanged; it is attached to emailInput.
     */
    public static class UserNameTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private jp.zennetor.app.ui.register.RegisterViewModel3 viewModel;
        public UserNameTextWatcher setViewModel(jp.zennetor.app.ui.register.RegisterViewModel3 value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int end) {
            this.viewModel.onEmailChanged(sequence, start, before, end);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreeTerms
        flag 1 (0x2L): viewModel.optinEmail
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.emailError
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
