/*
 * Connects an inflated view tree, whose root is a ConstraintLayout, to a binding object that has
 * no variables and observes no fields. The constructor maps the root view, tags it and marks the
 * binding dirty. The dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it because there is nothing to bind.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContainerBinding extends ItemMypageJournalPrivateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: index 0 holds the root layout, the only view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                1 , sIncludes, sViewsWithIds));
    }
    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
