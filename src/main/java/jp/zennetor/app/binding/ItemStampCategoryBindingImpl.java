/*
 * Shows a stamp category's divider while the model's selected LiveData holds true, and otherwise
 * hides it while keeping its space. setViewModel and invalidateAll set 0x2, and a change in slot 0
 * sets 0x1. Either way executeBindings runs without checking which bit was set: it clears the
 * flags, re-registers slot 0 to the current model's selected data and redraws the divider.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel;

/**
 * Binding of item_stamp_category: the divider under the category name shows while the category is
 * the selected one (viewModel.selected).
 */
public class ItemStampCategoryBindingImpl extends ItemStampCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name and the divider are found by id at indices 1 and 2. The root, index 0, is found
        // by its binding tag.
        sViewsWithIds.put(R.id.category_name, 1);
        sViewsWithIds.put(R.id.category_divider, 2);
    }

    public ItemStampCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStampCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for viewModel.selected.
        super(bindingComponent, root, 1, (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Only the root had a binding tag to clear, since the other two views are found by id.
        this.stampCategoryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable StampCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification for slot 0 counts, whatever fieldId it carries. Other slots return
        // false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every pass does the full work below, so the flag value only matters to
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
        StampCategoryViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> selected = viewModel != null ? viewModel.getSelected() : null;
        // Re-registering on every pass keeps slot 0 on the current model's selected data,
        // including after setViewModel swaps models.
        updateLiveDataRegistration(0, selected);
        // A missing model or a null value becomes false through safeUnbox, so the divider is then
        // hidden.
        boolean isSelected = ViewDataBinding.safeUnbox(selected != null ? selected.getValue() : null);
        // INVISIBLE rather than GONE keeps the divider's space, so the layout does not shift
        // between selected and unselected rows.
        this.categoryDivider.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    // dirty flags: 0x1 viewModel.selected, 0x2 viewModel
    private long mDirtyFlags = 0xffffffffffffffffL;
}
