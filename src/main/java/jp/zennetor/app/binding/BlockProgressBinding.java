/*
 * Shows the ProgressBar inside a FrameLayout footer only while a BlockUsersViewModel's
 * loading-state LiveData holds true. setViewModel and that LiveData's observer each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the current model's LiveData and sets the bar's visibility. A
 * missing model, LiveData or value counts as false and hides the bar.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.ui.block.BlockUsersViewModel;

public class BlockProgressBinding extends FooterBlockUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public BlockProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are scanned: index 0 is the FrameLayout and index 1 is the ProgressBar.
        // No id or include tables are needed, so both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone lies inside the 0x7 mask that executeBindings
            // tests, so it forces a full recompute.
            mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable BlockUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies inside 0x7, so the next pass re-reads the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1; any other id returns false, meaning the
        // change is not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change
        // arriving during this pass sets a new bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVisibleViewGone = 0;
        BlockUsersViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoadingState = (viewModel != null) ? viewModel.getLoadingState() : null;
                // Moves observer slot 0 onto the current model's LiveData, so after the model is
                // swapped only the new one triggers updates.
                updateLiveDataRegistration(0, viewModelLoadingState);
                boolean viewModelLoadingStateGet = ViewDataBinding.safeUnbox((viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a value of true gives VISIBLE; false or a null value gives GONE, which
                // also frees the bar's space in the layout.
                viewModelLoadingStateViewVisibleViewGone = viewModelLoadingStateGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelLoadingStateViewVisibleViewGone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
