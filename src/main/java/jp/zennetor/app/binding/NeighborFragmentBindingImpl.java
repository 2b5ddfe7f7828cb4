/*
 * Completes the binding for the neighbor layout, in which the root view itself is the
 * FragmentContainerView. Nothing is bound or observed, so executeBindings only clears the dirty
 * bit and onFieldChange never asks for a rebind.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class NeighborFragmentBindingImpl extends NeighborFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NeighborFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the container at index 0, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NeighborFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // hasPendingBindings stays true from this point until the first executeBindings clears
        // 0x1.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
