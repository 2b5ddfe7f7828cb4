/*
 * Binds a footer layout holding a progress bar to a NotificationListViewModel, showing the bar
 * only while the model's loading LiveData holds true. setViewModel, a LiveData change and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then clears the bits,
 * re-registers the observer in slot 0, unboxes the value and sets the bar to VISIBLE or GONE.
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

import jp.zennetor.app.ui.notification.NotificationListViewModel;

public class NotificationProgressBinding extends FooterNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; both the container and the progress bar are found through
        // their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ProgressBar progressBar;

    public NotificationProgressBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: index 0 is the container frame and index 1 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationProgressBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // One observed field, the loading LiveData in slot 0. The parent gets no view arguments.
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass recomputes the visibility even if
            // nothing else changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable NotificationListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 records that the model itself changed, which also forces the loading LiveData to
            // be fetched again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading value dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValue = false;
        LiveData<Boolean> viewModelLoading = null;
        int progressBarVISIBLEProgressBarGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Switches the observer to the current LiveData, or clears it when the model or
                // its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoading);

                // With no model, no LiveData or a null value, the flag stays false and the
                // progress bar ends up GONE. A loading value of true gives VISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                progressBarVISIBLEProgressBarGONE = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.loading
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
    flag 3 (0x8L): viewModel.loading.getValue()?VISIBLE:GONE
    flag 4 (0x10L): viewModel.loading.getValue()?VISIBLE:GONE
    flag mapping end*/
}
