/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView found by id. There are no
 * variables or observed values, so invalidateAll only sets one flag and executeBindings just
 * clears it.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.zennetor.app.R;

public class PrefectureListBinding extends PrefectureListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is located by its id and stored at index 1; index 0 is the root.
        sViewsWithIds.put(R.id.prefectures, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PrefectureListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrefectureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply, so a pass only resets the flags under the same lock
        // hasPendingBindings uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
