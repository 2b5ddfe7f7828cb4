/*
 * Binds nothing dynamic: the item_area root is itself the text view, so setup only maps it, stores
 * it, and marks the binding dirty once so that the first pass clears the flag. Dirty state lives
 * in mDirtyFlags under the instance lock, shared by the rebind request, executeBindings and
 * hasPendingBindings.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AreaItemBindingImpl extends AreaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view sits at index 0 as the root and is found by tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public AreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 sizes the bindings array for the root view alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns flag 1 rather than OR-ing it, then asks the runtime to schedule executeBindings.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirtyFlagのチェック
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldBindingTargetId) {
        // Returns false for every id, since no observable fields are registered and
        // localFieldCount is 0.
        return false;
    }

    private AreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that identified this view during mapping.
        this.areaNameText.setTag(null);

        setRootTag(root);
        // 	init mDirtyFlags
        markAllDirty();
    }
}
