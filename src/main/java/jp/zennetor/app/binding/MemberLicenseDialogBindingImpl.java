/*
 * Shows a MyPageViewModel's status text, user name and avatar URL in the member license dialog,
 * observing each as a LiveData in slots 0, 1 and 2. Bits 0x1, 0x2 and 0x4 mark those three values
 * as changed, 0x8 marks a new view model and 0x10 requests a full rebind. Each LiveData callback
 * and each setViewModel call only sets its bit and asks for a rebind. executeBindings then takes
 * and clears the bits, re-reads only the values whose mask is hit and writes them to the name
 * label, logo image and status label.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.BR;
import jp.zennetor.app.R;
import jp.zennetor.app.ui.mypage.MyPageViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

public class MemberLicenseDialogBindingImpl extends MemberLicenseDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 8 in the array that
        // mapBindings fills. Slots 1 to 3 hold the bound views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mypage_member_license_close, 4);
        sViewsWithIds.put(R.id.mypage_member_license_logo, 5);
        sViewsWithIds.put(R.id.mypage_member_license_name, 6);
        sViewsWithIds.put(R.id.mypage_member_license_user_area, 7);
        sViewsWithIds.put(R.id.mypage_member_license_status_area, 8);
    }

    public MemberLicenseDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberLicenseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.logoImage.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x10, so this single bit forces all
            // three views to be reapplied.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that this binding has no such
        // variable. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MyPageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel, int fieldId) {
        // Only whole-value changes count, and returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: 0x8 hits masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched from
            // the new model and re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that lands during the
            // rebind sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String avatarUrlGet2;
        String statusTextGet0;
        String userNameGet1;
        MyPageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With no view model, null is registered, which stops observation of the old
                // LiveData, and the status label receives null.
                LiveData<String> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
                updateLiveDataRegistration(0, viewModelStatusText);
                statusTextGet0 = viewModelStatusText != null ? viewModelStatusText.getValue() : null;
            } else {
                statusTextGet0 = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelUserName = viewModel != null ? viewModel.getUserName() : null;
                updateLiveDataRegistration(1, viewModelUserName);
                userNameGet1 = viewModelUserName != null ? viewModelUserName.getValue() : null;
            } else {
                userNameGet1 = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelAvatarUrl = viewModel != null ? viewModel.getAvatarUrl() : null;
                updateLiveDataRegistration(2, viewModelAvatarUrl);
                avatarUrlGet2 = viewModelAvatarUrl != null ? viewModelAvatarUrl.getValue() : null;
            } else {
                avatarUrlGet2 = null;
            }
        } else {
            avatarUrlGet2 = null;
            statusTextGet0 = null;
            userNameGet1 = null;
        }
        // Example: a user-name change sets only 0x2, which hits only mask 0x1a. The name label is
        // updated and the logo and status are left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userNameGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // loadImage receives the URL unchanged, including null when the view model or its
            // value is missing.
            UiExtensionsKt.loadImage(this.logoImage, avatarUrlGet2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextGet0);
        }
    }
}
