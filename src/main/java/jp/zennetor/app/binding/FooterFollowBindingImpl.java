/*
 * Shows or hides the footer progress bar from the view model's visible LiveData. setViewModel and
 * LiveData changes each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the flags under the lock, re-reads getVisible(), re-registers that LiveData in
 * observed slot 0 and maps its value to VISIBLE or GONE. onFieldChange routes notifications from
 * slot 0 back into the flags.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FooterFollowBindingImpl extends FooterFollowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;
    private final android.widget.ProgressBar progressBar;

    public FooterFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the FrameLayout root and the progress bar, both found by tag because no id
        // map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FooterFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observed slot that executeBindings fills with the
        // visible LiveData.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Any of the three low bits is enough for
                // executeBindings to redo the whole visibility binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.follow.FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(jp.zennetor.app.ui.follow.FollowListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model itself as changed. The rebind is scheduled here and
            // runs later, not inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 lets the base class schedule a rebind for
                    // the new value.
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
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // rebind sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGetValue = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        jp.zennetor.app.ui.follow.FollowListViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel::getVisible
                    viewModelVisible = viewModel.getVisible();
                }
            // Registering on every pass keeps the observed LiveData in step with the current view
            // model. When the view model or its getVisible() is null, null is registered.
            updateLiveDataRegistration(0, viewModelVisible);


                // safeUnbox turns a null or unset value into false, so an empty LiveData hides the
                // bar.
                if (viewModelVisible != null) {
                    // read viewModel.getVisible().getValue()
                    viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible.getValue());
                }


            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.getVisible().getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no view model, or with a visible value of null or false, the bar is
            // set to GONE. A value of true sets VISIBLE.
            this.progressBar.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.visible.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.visible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
