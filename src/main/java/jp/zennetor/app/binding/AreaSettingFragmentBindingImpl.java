/*
 * Binds the area-setting layout, which has no variables. It maps the layout's views into slots and
 * hands them to the parent constructor. Its dirty-flag cycle only sets and clears a single bit, so
 * a rebind changes no view and only clears the flag that hasPendingBindings reads.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.zennetor.app.R;

public class AreaSettingFragmentBindingImpl extends AreaSettingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.area_setting_header, 3);
        sViewsWithIds.put(R.id.area_setting_desc, 4);
        sViewsWithIds.put(R.id.areas, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 at once.
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AreaSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root in slot 0 plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AreaSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields because nothing in this layout watches data. The argument order
        // must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag left on the root layout. setRootTag then links this binding to
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every view already assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // No LiveData or observable is ever registered, so no field change can call for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so a pending mark is never half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
