/*
 * Binds one follow-list row to a FollowViewModel: the user name text, a circle-cropped avatar
 * loaded from a URL, and the visibility of the follow and unfollow buttons. Each of the four
 * LiveData values sits in its own observer slot (0 to 3) with its own dirty bit; setting the view
 * model sets 0x10 and invalidateAll sets 0x20. executeBindings takes a snapshot of the bits. For
 * each value, it re-reads and re-applies that value only when its own bit, the view-model bit or
 * the invalidate bit is set, so a single LiveData change touches a single view.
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

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.follow.FollowViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

public class FollowUserBinding extends ItemFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The LinearLayout with id follow_user is found by id and lands at index 5 of the
        // six-entry bindings array; the other bound views fill indices 0 to 4.
        sViewsWithIds.put(R.id.follow_user, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FollowUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, one per LiveData: 0 is the user name, 1 the follow-button flag, 2
        // the image URL and 3 the unfollow-button flag.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.followButton.setTag(null);
        this.unfollowButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in every mask that executeBindings tests, so this one bit recomputes all
            // four values.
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
    public void setItemViewModel(@Nullable FollowViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 also falls in all four masks, so the next pass moves each slot's observer from
            // the old model's LiveData to the new model's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot number to the handler that sets that value's dirty
        // bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFollowingFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onUserImageUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFollowedByFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) counts. The three handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowingFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelFollowingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserImageUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowedByFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelFollowedByFlag, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock the setters use, so a change during this pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        int boundViewModelFollowingFlagViewVisibleViewGone = 0;
        java.lang.String userImageUrl = null;
        int boundViewModelFollowedByFlagViewVisibleViewGone = 0;
        FollowViewModel itemViewModel = mItemViewModel;

        // Each mask combines one value's bit with 0x10 and 0x20: 0x31 for the name, 0x32 for the
        // follow button, 0x34 for the image URL and 0x38 for the unfollow button. Example: if only
        // the image URL changed, dirtyFlags is 0x4. 0x4 & 0x34 is nonzero, so the avatar reloads,
        // while 0x31, 0x32 and 0x38 each give zero, so the name and both buttons are left as they
        // are.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> titleData = (itemViewModel != null) ? itemViewModel.getUserName() : null;
                updateLiveDataRegistration(0, titleData);
                title = (titleData != null) ? titleData.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // getShowFollow drives followButton. Example: true gives VISIBLE, while false or a
                // missing model, LiveData or value unboxes to false and gives GONE.
                LiveData<java.lang.Boolean> followingFlag = (itemViewModel != null) ? itemViewModel.getShowFollow() : null;
                updateLiveDataRegistration(1, followingFlag);
                boolean boundViewModelFollowingFlagGet = ViewDataBinding.safeUnbox((followingFlag != null) ? followingFlag.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(boundViewModelFollowingFlagGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                boundViewModelFollowingFlagViewVisibleViewGone = boundViewModelFollowingFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.String> userImageUrlData = (itemViewModel != null) ? itemViewModel.getUserImageUrl() : null;
                updateLiveDataRegistration(2, userImageUrlData);
                userImageUrl = (userImageUrlData != null) ? userImageUrlData.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // getShowFollowed drives unfollowButton in the same way, from observer slot 3.
                LiveData<java.lang.Boolean> followedByFlag = (itemViewModel != null) ? itemViewModel.getShowFollowed() : null;
                updateLiveDataRegistration(3, followedByFlag);
                boolean boundViewModelFollowedByFlagGet = ViewDataBinding.safeUnbox((followedByFlag != null) ? followedByFlag.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(boundViewModelFollowedByFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                boundViewModelFollowedByFlagViewVisibleViewGone = boundViewModelFollowedByFlagGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // userImageUrl is null here when the view model, its LiveData or the value is missing,
            // and that null is handed to the loader.
            UiExtensionsKt.loadCircleCropImage(this.avatarImage, userImageUrl);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The name comes from getUserName; a null value is passed to the text adapter as is.
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.followButton.setVisibility(boundViewModelFollowingFlagViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.unfollowButton.setVisibility(boundViewModelFollowedByFlagViewVisibleViewGone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.title
        flag 1 (0x2L): itemViewModel.followingFlag
        flag 2 (0x4L): itemViewModel.userImageUrl
        flag 3 (0x8L): itemViewModel.followedByFlag
        flag 4 (0x10L): itemViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
