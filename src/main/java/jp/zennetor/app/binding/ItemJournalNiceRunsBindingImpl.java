/*
 * Maps the row's views from the inflated layout and keeps them in step with a UserFollowViewModel
 * by observing four of its LiveData values, one per slot from 0 to 3. setViewModel, a LiveData
 * change reported through onFieldChange, and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock. It updates
 * only the views whose own slot bit is set, or whose mask includes the view-model bit (0x10) or
 * the all bit (0x20).
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.ui.nicerun.UserFollowViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds one nice-run user row: the name, the round user image, and the follow button (shown while
 * not following) or the following button (shown while following).
 */
public class ItemJournalNiceRunsBindingImpl extends ItemJournalNiceRunsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemJournalNiceRunsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by their binding tags, since sViewsWithIds is null. Index 0 is the
        // root, 1 the image, 2 the name, 3 the following button and 4 the follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJournalNiceRunsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four LiveData values read in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings. Clearing them leaves each view's tag
        // free for other code.
        this.followButton.setTag(null);
        this.followingButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also replaces the all-ones starting value of
                // mDirtyFlags. Every mask in executeBindings includes 0x20.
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

    @Override
    public void setViewModel(@Nullable UserFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10. A new model therefore re-reads and
            // re-registers all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) in slots 0 to 3 count. Anything else returns false
        // and schedules nothing.
        if (fieldId != jp.zennetor.app.BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Slot n sets bit 1 << n. For example, a showFollow change in slot 2 sets 0x4, which
            // only the 0x34 masks test, so only the follow button's visibility is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock. A change that arrives during the pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFollowViewModel viewModel = mViewModel;
        String userNameValue = null;
        String userImageUrlValue = null;
        // Both buttons default to GONE. With no view model, or a null Boolean that safeUnbox turns
        // into false, neither button shows.
        int followVisibility = View.GONE;
        int followingVisibility = View.GONE;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> userNameData = viewModel != null ? viewModel.getUserName() : null;
                // Registering even a null LiveData keeps slot 0 pointed at the current model's
                // name data when the model changes.
                updateLiveDataRegistration(0, userNameData);
                userNameValue = userNameData != null ? userNameData.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> userImageUrlData = viewModel != null ? viewModel.getUserImageUrl() : null;
                updateLiveDataRegistration(1, userImageUrlData);
                userImageUrlValue = userImageUrlData != null ? userImageUrlData.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> showFollowData = viewModel != null ? viewModel.getShowFollow() : null;
                updateLiveDataRegistration(2, showFollowData);
                followVisibility = safeUnbox(showFollowData != null ? showFollowData.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> showFollowedData = viewModel != null ? viewModel.getShowFollowed() : null;
                updateLiveDataRegistration(3, showFollowedData);
                followingVisibility = safeUnbox(showFollowedData != null ? showFollowedData.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.userName, userNameValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no view model, loadCircleCropImage receives a null url.
            UiExtensionsKt.loadCircleCropImage(this.userImage, userImageUrlValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.followButton.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.followingButton.setVisibility(followingVisibility);
        }
    }
    // dirty flag
    // 0x1 userName, 0x2 userImageUrl, 0x4 showFollow, 0x8 showFollowed, 0x10 viewModel, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
