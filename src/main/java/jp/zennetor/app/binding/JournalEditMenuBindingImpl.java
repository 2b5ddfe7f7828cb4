/*
 * Binds the journal edit menu layout to a JournalEditViewModel, with one live value: the model's
 * visibility LiveData drives the bubble view's visibility. Setting the model, a LiveData change
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits under the lock, re-reads the LiveData, re-registers its observer
 * in slot 0 and applies the value. The hint, help button and three menu buttons are only looked up
 * by id and handed to the parent.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daasuu.bl.BubbleLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaledit.text.JournalEditViewModel;

public class JournalEditMenuBindingImpl extends JournalEditMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their index in the bindings array. Index 0 is the root layout and index 1
     * the bubble view; both are found through their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.help_btn, 3);
        sViewsWithIds.put(R.id.journaledit_menu_cropbtn, 4);
        sViewsWithIds.put(R.id.journaledit_menu_stampbtn, 5);
        sViewsWithIds.put(R.id.journaledit_menu_recordbtn, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public JournalEditMenuBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots cover indexes 0 to 6: the root, the bubble view and the five views listed by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JournalEditMenuBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used for the
        // visibility.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            , (BubbleLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            );
        this.bubbleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x7 mask, so the next pass re-reads and reapplies the
            // visibility even if nothing else changed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((JournalEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JournalEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(LiveData<Integer> ViewModelVisibility, int fieldId) {
        // Only fieldId 0 marks the visibility as dirty. Other field ids are ignored and return
        // false.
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
        JournalEditViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelVisibility = null;
        int viewModelVisibilityGetValueInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Moves the observer to the current LiveData, or drops it when the model or its
                // LiveData is null, so later value changes reach onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, viewModelVisibility);

                // A missing LiveData leaves 0 here, and safeUnbox also turns a null Integer into
                // 0. Because 0 equals View.VISIBLE, the bubble is shown when there is no model.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGetValueInt0 = ViewDataBinding.safeUnbox(viewModelVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bubbleView.setVisibility(viewModelVisibilityGetValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.visibility
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
    flag mapping end*/
}
