/*
 * Shows or hides the loading overlay of a registration screen from the view state of a
 * SelectTypeViewModel. The overlay is visible only while that state equals LoadState.START. There
 * are three dirty bits: 0x1 view state, 0x2 model, 0x4 everything. Any of them makes
 * executeBindings re-read the state and reapply the visibility. One LiveData slot is watched, and
 * onFieldChange maps its changes to bit 0x1.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.register.SelectTypeViewModel;
import jp.zennetor.app.ui.view.LoadState;

public class RegisterBinding2 extends RegisterFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views are located by id, at slots 2 to 8. Slot 0, the root, and slot 1, the
        // loading frame, come from the layout's tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.register_by_facebook_button, 3);
        sViewsWithIds.put(R.id.facebook_login_button, 4);
        sViewsWithIds.put(R.id.register_by_twitter_button, 5);
        sViewsWithIds.put(R.id.register_by_google_button, 6);
        sViewsWithIds.put(R.id.register_by_email_button, 7);
        sViewsWithIds.put(R.id.loading_progress_bar, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final FrameLayout loadingFrame;
    // dirty flags: 0x1 viewState, 0x2 viewModel, 0x4 all
    private long mDirtyFlags = -1L;

    public RegisterBinding2(DataBindingComponent bindingComponent, View root) {
        // The nine entries are: 0 root, 1 loading frame, 2 toolbar, 3 to 7 the sign-up buttons and
        // login button, 8 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, the view state, handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        setRootTag(root);
        // Queues a first pass so the overlay's visibility is set from the start.
        markAllDirty();
    }

    /**
     * Replaces the flags with 0x4, which the 0x7 mask in executeBindings includes.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Marks the view state as dirty when its LiveData changes.
     */
    private boolean updateLiveData_viewState(MutableLiveData<LoadState> viewState, int fieldId) {
        // Only fieldId 0 marks the view state dirty and returns true.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SelectTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x2 causes the next pass to read and register the new model's view state.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view-state LiveData; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return updateLiveData_viewState((MutableLiveData<LoadState>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<LoadState> viewState = null;

        boolean viewStateIntegerShowing = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps changes made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        SelectTypeViewModel viewModel = this.mViewModel;
        // Any dirty bit leads to a full re-read, since only one value feeds this layout.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewState = viewModel.getViewState();
                }
                // Points slot 0 at the current view-state LiveData, or clears it when there is no
                // model.
                updateLiveDataRegistration(0, viewState);

                // read viewModel.viewState.value == LoadState.START
                viewStateIntegerShowing = (viewState != null ? viewState.getValue() : null) == LoadState.START;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewStateIntegerShowing) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a value of LoadState.START shows the frame. Any other state, a null value
            // or a missing model hides it with GONE, so it takes no space.
            this.loadingFrame.setVisibility((viewStateIntegerShowing) ? View.VISIBLE : View.GONE);
        }
    }
}
