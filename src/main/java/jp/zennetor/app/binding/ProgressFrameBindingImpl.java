/*
 * Shows or hides a progress bar according to the loading LiveData of a JournalViewModel2.
 * dirtyFlags bit 1 marks a loading change, bit 2 a new view model and bit 4 a full rebind.
 * setViewModel and the LiveData callback only set bits, and executeBindings reads and clears them
 * under the lock before applying the visibility. The view model lives in the inherited mViewModel
 * field, and this class alone holds the two views.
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

public class ProgressFrameBindingImpl extends FooterJournalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings places both views, container and bar, in slots 0 and 1 from
        // the layout itself.
        sViewsWithIds = null;
    }

    private final FrameLayout progressContainer;
    private final ProgressBar progressBar;
    private long dirtyFlags;

    public ProgressFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData on local id 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.progressContainer = (FrameLayout) bindings[0];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            // 4 is the full-rebind bit, which the mask 0x7 includes, so the first pass always sets
            // the visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change; returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.main.journal.JournalViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is within 0x7, so the next pass re-reads loading from the new model and
            // re-registers the observer.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags together lets bits set during this pass trigger another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        jp.zennetor.app.ui.main.journal.JournalViewModel2 viewModel = this.mViewModel;
        int progressBarVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Points the local id 0 observation at the current model's LiveData, or drops it when
            // the model is null.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null LiveData or value counts as false, which hides the bar.
            boolean viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0L) {
                if (viewModelLoadingBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: loading true gives 0 (View.VISIBLE); false or null gives 8 (View.GONE).
            progressBarVisibility = viewModelLoadingBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

}
