/*
 * Shows at most one of three layouts (loading, error or empty) according to a LoadState value, and
 * none when the value is null or any other state. setViewModel records the state and sets a dirty
 * bit. executeBindings then takes and clears the bits under the object's lock and switches the
 * three layouts' visibility. mDirtyFlags is the state shared by the setter, invalidateAll and
 * executeBindings. The error, empty and retry child views are handed up to ErrorItemBinding rather
 * than kept here.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class LoadingStateBinding extends ErrorItemBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 3 (the root and the three state
        // layouts) have no id entry, so ids start at slot 4 and the array needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress_bar, 4);
        sViewsWithIds.put(R.id.error_image, 5);
        sViewsWithIds.put(R.id.error_message, 6);
        sViewsWithIds.put(R.id.retry_button, 7);
        sViewsWithIds.put(R.id.empty_image, 8);
        sViewsWithIds.put(R.id.empty_message, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout emptyLayout;
    @NonNull
    private final android.widget.FrameLayout errorLayout;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;

    public LoadingStateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoadingStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange ignores every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each bound layout's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.errorLayout = (android.widget.FrameLayout) bindings[2];
        this.errorLayout.setTag(null);
        this.emptyLayout = (android.widget.FrameLayout) bindings[3];
        this.emptyLayout.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // Forces a first bind so the layouts get a visibility even before any state is set; with a
        // null state all three end up GONE.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // invalidate bit 0x2, which every block of executeBindings accepts through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.view.LoadState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the state as changed; the 0x3 masks in executeBindings accept it as
            // well as the invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        // The views are not touched inside this call; they change in a later executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setViewModel that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.zennetor.app.ui.view.LoadState viewModel = mViewModel;
        boolean viewModelFailed = false;
        boolean viewModelStart = false;
        boolean viewModelEmpty = false;
        int viewModelFailedErrorLayoutVISIBLEErrorLayoutGONE = 0;
        int viewModelStartLoadingLayoutVISIBLELoadingLayoutGONE = 0;
        int viewModelEmptyEmptyLayoutVISIBLEEmptyLayoutGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewModel == LoadState.FAILED
                    viewModelFailed = (viewModel) == (jp.zennetor.app.ui.view.LoadState.FAILED);
                    // read ViewModel == LoadState.START
                    viewModelStart = (viewModel) == (jp.zennetor.app.ui.view.LoadState.START);
                    // read ViewModel == LoadState.EMPTY
                    viewModelEmpty = (viewModel) == (jp.zennetor.app.ui.view.LoadState.EMPTY);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFailed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStart) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewModel == LoadState.FAILED ? View.VISIBLE : View.GONE
                viewModelFailedErrorLayoutVISIBLEErrorLayoutGONE = ((viewModelFailed) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel == LoadState.START ? View.VISIBLE : View.GONE
                viewModelStartLoadingLayoutVISIBLELoadingLayoutGONE = ((viewModelStart) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel == LoadState.EMPTY ? View.VISIBLE : View.GONE
                viewModelEmptyEmptyLayoutVISIBLEEmptyLayoutGONE = ((viewModelEmpty) ? (View.VISIBLE) : (View.GONE));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only this block touches views, and it runs whenever bit 0x1 or 0x2 was set, the only
            // bits this class sets on mDirtyFlags.
            this.loadingLayout.setVisibility(viewModelStartLoadingLayoutVISIBLELoadingLayoutGONE);
            this.errorLayout.setVisibility(viewModelFailedErrorLayoutVISIBLEErrorLayoutGONE);
            this.emptyLayout.setVisibility(viewModelEmptyEmptyLayoutVISIBLEEmptyLayoutGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel == LoadState.EMPTY ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel == LoadState.EMPTY ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel == LoadState.START ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel == LoadState.START ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel == LoadState.FAILED ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel == LoadState.FAILED ? View.VISIBLE : View.GONE
    flag mapping end*/
}
