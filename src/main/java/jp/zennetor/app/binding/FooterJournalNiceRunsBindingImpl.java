/*
 * Drives the nice-run footer's progress bar from NiceRunViewModel.getLoading(): setViewModel and
 * invalidateAll set dirty bits and schedule a rebind, onFieldChange marks bit 0x1 when the
 * LiveData in slot 0 changes, and executeBindings reads the value and shows or hides the bar.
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

/**
 * Shows the progress bar while the nice-run list's loading LiveData holds true. Dirty bits: 1 a
 * loading change, 2 a replaced view model, 4 a full rebind.
 */
public class FooterJournalNiceRunsBindingImpl extends FooterJournalNiceRunsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FooterJournalNiceRunsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the ProgressBar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FooterJournalNiceRunsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the loading LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when the flags start as all ones, until the first pass
            // clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.nicerun.NiceRunViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.nicerun.NiceRunViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the model as replaced and notifies BR.viewModel listeners before requesting
            // the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) in slot 0 marks the binding dirty; anything else
        // is declined.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock keeps changes that arrive during the pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.zennetor.app.ui.nicerun.NiceRunViewModel viewModel = mViewModel;
        // Each of the three bits leads to the same work, so the bits only decide whether to bind
        // at all.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Registering the current model's LiveData in slot 0 drops the observer on a previous
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null model, LiveData or value reads as false: the bar stays hidden.
            boolean loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            this.mboundView1.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
