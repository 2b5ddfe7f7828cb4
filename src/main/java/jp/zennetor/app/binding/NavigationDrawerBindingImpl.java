/*
 * Drives the navigation drawer from a NavigationViewModel: the avatar image and user name follow
 * their LiveData, and the logged-in flag decides which account sections are shown. Each LiveData
 * occupies a local slot; when one changes, onFieldChange ORs its bit into mDirtyFlags and the
 * runtime later calls executeBindings. That method snapshots and clears the flags under the lock
 * and updates only the views tied to set bits. Replacing the model, or the initial pass, sets a
 * bit that selects every branch at once.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.main.navigation.NavigationViewModel;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings slots; slots 0 to 6 (scroll view, register, login, user, avatar,
     * user name, logout) are absent because they are located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_register_border, 7);
        sViewsWithIds.put(R.id.navigation_login_border, 8);
        sViewsWithIds.put(R.id.navigation_user_border, 9);
        sViewsWithIds.put(R.id.navigation_course, 10);
        sViewsWithIds.put(R.id.navigation_course_border, 11);
        sViewsWithIds.put(R.id.navigation_magazine, 12);
        sViewsWithIds.put(R.id.navigation_magazine_border, 13);
        sViewsWithIds.put(R.id.navigation_store, 14);
        sViewsWithIds.put(R.id.navigation_store_border, 15);
        sViewsWithIds.put(R.id.navigation_about_zennetor, 16);
        sViewsWithIds.put(R.id.navigation_information, 17);
        sViewsWithIds.put(R.id.navigation_contact, 18);
        sViewsWithIds.put(R.id.navigation_faq, 19);
        sViewsWithIds.put(R.id.navigation_terms, 20);
        sViewsWithIds.put(R.id.navigation_policy, 21);
        sViewsWithIds.put(R.id.navigation_license, 22);
        sViewsWithIds.put(R.id.navigation_logout_border, 23);
    }

    // 0x1: viewModel.avatarUrl, 0x2: viewModel.loggedIn, 0x4: viewModel.userName, 0x8: viewModel, 0x10: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Root of the drawer, kept privately because no public field exposes it.
     */
    private final android.widget.ScrollView scrollView;

    public NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots cover indices 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Only id 0, the whole-value change that LiveData observers report, marks bit 0x2; any other
     * id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.LiveData<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(NavigationViewModel ViewModel) {
        // Assigned before the flag is set, so a pass that runs afterwards reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so every source is re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }
    public void markAllDirty() {
        synchronized(this) {
            // Assigns 0x10, replacing any earlier bits; 0x10 also matches all three masks, so the
            // first pass binds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a change arriving during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> viewModelAvatarUrl = null;
        androidx.lifecycle.LiveData<Boolean> viewModelLoggedIn = null;
        androidx.lifecycle.LiveData<String> viewModelUserName = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        NavigationViewModel viewModel = this.viewModel;

        // 0x1f covers bits 0x1 to 0x10, that is, any known change.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is avatarUrl (0x1) plus viewModel (0x8) plus initial (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // Slot 0 now observes the current avatar LiveData; passing null when there is no
                // model drops any earlier observer.
                updateLiveDataRegistration(0, viewModelAvatarUrl);

                // With no LiveData the URL stays null and is still handed to the image loader
                // below.
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            // 0x1a is loggedIn (0x2) plus viewModel (0x8) plus initial (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(1, viewModelLoggedIn);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
                boolean javaLangBooleanSafeUnboxViewModelLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (javaLangBooleanSafeUnboxViewModelLoggedInGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // For example, loggedIn true gives VISIBLE here and GONE on the next line; false
                // or null gives the reverse.
                viewModelLoggedInViewVISIBLEViewGONE = javaLangBooleanSafeUnboxViewModelLoggedInGetValue ? View.VISIBLE : View.GONE;
                viewModelLoggedInViewGONEViewVISIBLE = javaLangBooleanSafeUnboxViewModelLoggedInGetValue ? View.GONE : View.VISIBLE;
            }
            // 0x1c is userName (0x4) plus viewModel (0x8) plus initial (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Slot 2 holds the user name LiveData, matching case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
        }
        // Login and register show when logged out, and user and logout show when logged in, so
        // exactly one pair is visible at a time.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loginLayout.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
            this.logoutLayout.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            this.registerLayout.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
            this.userLayout.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the possibly null URL to the app's loadCircleCropImage extension.
            jp.zennetor.app.util.UiExtensionsKt.loadCircleCropImage(this.avatarImage, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and
            // treats null as matching an empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGetValue);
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
        // Slots match the registrations: 0 avatarUrl, 1 loggedIn, 2 userName; a true result asks
        // the runtime for a rebind.
        switch (localFieldID) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.LiveData<String>) object, fieldBindingTargetId);
            case 1 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<Boolean>) object, fieldBindingTargetId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<String>) object, fieldBindingTargetId);
        }
        return false;
    }

    private NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields for the three LiveData slots; the arguments are positional and must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Clears the tags that located these views during mapping.
        this.loginLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.registerLayout.setTag(null);
        this.userLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.userNameText.setTag(null);

        // Records this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // 	init mDirtyFlags
        markAllDirty();
    }
}
