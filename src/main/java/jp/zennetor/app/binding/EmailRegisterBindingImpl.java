/*
 * Keeps the email registration form in step with a RegisterViewModel: the progress bar's
 * visibility follows the model's loading LiveData, and the agreement switch follows its agreed
 * LiveData in both directions. Changes arrive through onFieldChange, which ORs a bit into
 * mDirtyFlags and lets the runtime schedule executeBindings. That method snapshots and clears the
 * flags under the lock, then re-reads only the sources whose bits are set. Setting the model marks
 * both sources dirty, and the initial flag also attaches the switch's write-back listener once.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.register.RegisterViewModel;

public class EmailRegisterBindingImpl extends EmailRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 to 2 (root, agreement switch,
     * progress bar) are absent because they are located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name_layout, 3);
        sViewsWithIds.put(R.id.user_name_input, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.email_input, 6);
        sViewsWithIds.put(R.id.password_layout, 7);
        sViewsWithIds.put(R.id.password_input, 8);
        sViewsWithIds.put(R.id.runner_type_layout, 9);
        sViewsWithIds.put(R.id.runner_type, 10);
        sViewsWithIds.put(R.id.running_place_layout, 11);
        sViewsWithIds.put(R.id.running_area, 12);
        sViewsWithIds.put(R.id.birthday_layout, 13);
        sViewsWithIds.put(R.id.birthday, 14);
        sViewsWithIds.put(R.id.sex_layout, 15);
        sViewsWithIds.put(R.id.sex, 16);
        sViewsWithIds.put(R.id.register_optin_email, 17);
        sViewsWithIds.put(R.id.terms_privacy_policy_agreement_links, 18);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreementSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreeSchoolAndPrivacyPolicyLinkAndAgree = agreementSwitch.isChecked();
            RegisterViewModel viewModel = EmailRegisterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<Boolean> viewModelAgreed = viewModel.getAgreed();

                boolean viewModelAgreedJavaLangObjectNull = false;

                viewModelAgreedJavaLangObjectNull = (viewModelAgreed) != null;
                if (viewModelAgreedJavaLangObjectNull) {

                    viewModelAgreed.setValue(((boolean) (agreeSchoolAndPrivacyPolicyLinkAndAgree)));
                }
            }
        }
    };

    // 0x1: viewModel.agreed, 0x2: viewModel.loading, 0x4: viewModel, 0x8: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout, kept privately because no public field exposes it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18, one per view this form maps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Only id 0, the whole-value change that LiveData observers report, marks bit 0x2; any other
     * id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // Assigned before the flag is set, so a pass that runs afterwards reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so both LiveData sources are re-read and
            // re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }
    public void markAllDirty() {
        synchronized(this) {
            // Assigns 0x8 rather than OR-ing it; 0x8 alone still matches 0xd, 0xe and the listener
            // check, so one pass updates everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelAgreed = null;
        androidx.lifecycle.LiveData<Integer> viewModelLoading = null;
        boolean viewModelAgreedGetValue = false;
        int viewModelLoadingGetValue = 0;
        RegisterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is agreed (0x1) plus viewModel (0x4) plus initial (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.getAgreed();
                }
                // Slot 0 now observes the current agreed LiveData; passing null when there is no
                // model drops any earlier observer.
                updateLiveDataRegistration(0, viewModelAgreed);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.getValue())
                viewModelAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreed != null ? viewModelAgreed.getValue() : null);
            }
            // 0xe is loading (0x2) plus viewModel (0x4) plus initial (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The loading integer is passed straight through, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.progressBar.setVisibility(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementSwitch, viewModelAgreedGetValue);
        }
        // Only on the initial pass, so the inverse listener is attached once; the null first
        // argument chains no other checked-change callback before it.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementSwitch, null, agreementSwitchListener);
        }
    }

    // dirtyFlagのチェック
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldBindingTargetId) {
        // Local ids match the updateLiveDataRegistration slots, 0 for agreed and 1 for loading; a
        // true result tells the runtime to request a rebind.
        switch (localFieldID) {
            case 0 :
                return onChangeViewModelAgreed((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldBindingTargetId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<Integer>) object, fieldBindingTargetId);
        }
        return false;
    }

    private EmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two LiveData slots; each argument's slot comes from
        // sViewsWithIds or, for 1 and 2, from the tag mapping.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags that located these views during mapping.
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementSwitch.setTag(null);

        // Records this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // 	init mDirtyFlags
        markAllDirty();
    }
}
