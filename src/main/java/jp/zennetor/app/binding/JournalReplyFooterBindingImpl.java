/*
 * Binds a footer layout to a JournalDetailViewModel, so that its progress bar is visible only
 * while the model's loading LiveData holds true. setViewModel and the loading observer set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits under a lock, re-registers
 * the observer on the current model's loading LiveData and sets the bar to VISIBLE or GONE. The
 * constructor calls invalidateAll, so the first pass always runs.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.ui.journaldetail.JournalDetailViewModel;

public class JournalReplyFooterBindingImpl extends JournalReplyFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings fills both slots from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    /**
     * Slot 1. Its visibility is the only value this binding writes.
     */
    @NonNull
    private final android.widget.ProgressBar loadingBar;

    public JournalReplyFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root in slot 0 and the ProgressBar in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JournalReplyFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.loading.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that guards all the work in executeBindings, so
                // overwriting the other bits drops nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel; a matching id casts the value to
        // JournalDetailViewModel.
        boolean variableSet = true;
        // 5 is the binding id of the view model variable
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((JournalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JournalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) lies in the 0x7 mask, so a new model, or null, causes loading to be read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0 (0x1) takes the same 0x7 path as a change of model.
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
            // The flags are swapped out under the lock, so a loading change arriving during the
            // pass is saved for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        int viewModelInt800xViewGONEViewVISIBLE = 0;
        jp.zennetor.app.ui.journaldetail.JournalDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue2 = null;

        // 0x7 covers the loading, model and invalidate-all bits, and each of them leads to the
        // same single visibility update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs with null when there is no model, which removes any observer left on an
                // earlier model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null model, LiveData or value gives safeUnbox(null) = false, so the bar is
                // hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue2 = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelInt800xViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if loading holds true the value is View.VISIBLE; false or null gives
            // View.GONE, which also frees the bar's space in the layout.
            this.loadingBar.setVisibility(viewModelInt800xViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE (false branch)
        flag 4 (0x10L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
