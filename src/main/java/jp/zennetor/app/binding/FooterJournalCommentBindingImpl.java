/*
 * Keeps the footer's progress bar in step with the comment view model's nextPageState LiveData.
 * setViewModel or invalidateAll marks the binding dirty, the base class calls onFieldChange when
 * the observed LiveData emits, and executeBindings re-reads the state, re-registers the observer
 * in slot 0 and sets the bar's visibility. Each dirty bit leads to the same single visibility
 * write.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.ui.journaldetail.JournalCommentViewModel;
import jp.zennetor.app.ui.view.LoadState;

public class FooterJournalCommentBindingImpl extends FooterJournalCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ProgressBar loadingBar;

    public FooterJournalCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the ProgressBar at 1; with no id table both are
        // located by their binding tags, which are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterJournalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData: viewModel.nextPageState, local field id 0.
        super(bindingComponent, root, 1);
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
                // Overwrites any pending bits with 0x4, which the visibility write treats like any
                // other bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((JournalCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JournalCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds bit 0x2 and notifies BR.viewModel listeners before scheduling the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData; other slot ids are declined.
                return onChangeViewModelNextPageState((androidx.lifecycle.LiveData<LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPageState(androidx.lifecycle.LiveData<LoadState> ViewModelNextPageState, int fieldId) {
        // Field id 0 is a whole-value change; any other field id is declined and schedules
        // nothing.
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
        // Bits are copied and cleared together under the lock, so a change arriving mid-pass lands
        // in mDirtyFlags for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JournalCommentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<LoadState> viewModelNextPageState = null;
        int viewModelNextPageStateStartViewVISIBLEViewGONE = 0;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so any pending change re-reads the state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextPageState
                    viewModelNextPageState = viewModel.getNextPageState();
                }
                // Re-registering each pass moves slot 0 onto the current model's LiveData; a null
                // model drops the observer.
                updateLiveDataRegistration(0, viewModelNextPageState);

                // read viewModel.nextPageState.getValue() == LoadState.START
                boolean viewModelNextPageStateStart = (viewModelNextPageState != null ? viewModelNextPageState.getValue() : null) == LoadState.START;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNextPageStateStart) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.nextPageState.getValue() == LoadState.START ? View.VISIBLE : View.GONE
                viewModelNextPageStateStartViewVISIBLEViewGONE = ((viewModelNextPageStateStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            this.loadingBar.setVisibility(viewModelNextPageStateStartViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPageState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.nextPageState.getValue() == LoadState.START ? View.VISIBLE : View.GONE (false branch)
        flag 4 (0x10L): viewModel.nextPageState.getValue() == LoadState.START ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
