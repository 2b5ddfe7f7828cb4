package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds a UserFollowViewModel to a nice-run user row: name, round avatar, and which of the follow
 * and following buttons shows. Dirty bits: 1 userName, 2 userImageUrl, 4 showFollow, 8
 * showFollowed, 0x10 the view model, 0x20 a full rebind.
 */
public class ItemJournalNiceRunsBinding2 extends ItemJournalNiceRunsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemJournalNiceRunsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemJournalNiceRunsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.followButton.setTag(null);
        this.followingButton.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.nicerun.UserFollowViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.nicerun.UserFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-3 are the four LiveData; fieldId 0 is a change of the value itself.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.zennetor.app.ui.nicerun.UserFollowViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> name = viewModel != null ? viewModel.getUserName() : null;
            updateLiveDataRegistration(0, name);
            TextViewBindingAdapter.setText(this.userName, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<String> imageUrl = viewModel != null ? viewModel.getUserImageUrl() : null;
            updateLiveDataRegistration(1, imageUrl);
            UiExtensionsKt.loadCircleCropImage(this.userImage, imageUrl != null ? imageUrl.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> showFollow = viewModel != null ? viewModel.getShowFollow() : null;
            updateLiveDataRegistration(2, showFollow);
            this.followButton.setVisibility(safeUnbox(showFollow != null ? showFollow.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Boolean> showFollowed = viewModel != null ? viewModel.getShowFollowed() : null;
            updateLiveDataRegistration(3, showFollowed);
            this.followingButton.setVisibility(safeUnbox(showFollowed != null ? showFollowed.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
