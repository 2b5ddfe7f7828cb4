/*
 * Shows or hides a footer ProgressBar according to the Boolean loadingState LiveData of a
 * MagazineViewModel. setViewModel raises flag 0x2, and a change in the observed LiveData raises
 * 0x1. executeBindings re-reads the view model, re-registers the observer in slot 0 and maps the
 * current value to VISIBLE or GONE. A missing view model, a missing LiveData or a null value all
 * unbox to false, so the bar is hidden in each of those cases.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends FooterMagazineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ProgressBar progressBar;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 is the container FrameLayout and 1 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                2 , sIncludes, sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot, which holds the loadingState LiveData.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit 0x4 lies inside the 0x7 mask, so the next pass always sets
                // the visibility.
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
    public void setViewModel(jp.zennetor.app.ui.magazine.MagazineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        // Only a whole-value change (fieldId 0) counts: it sets 0x1, and returning true asks the
        // base class to rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied to a local first, so every read in this pass uses one instance even
        // if setViewModel runs meanwhile.
        jp.zennetor.app.ui.magazine.MagazineViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        boolean safeUnboxViewModelLoadingStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registration runs even with a null LiveData, so an earlier observer is released
                // when the view model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }


                // read safeUnbox(viewModel.loadingState.getValue())
                safeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelLoadingStateGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loadingState.getValue() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((safeUnboxViewModelLoadingStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, loadingState holding true gives VISIBLE, while false or null gives GONE,
        // which also removes the bar from layout instead of only hiding it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    // 0x1: viewModel.loadingState changed, 0x2: viewModel set, 0x4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
