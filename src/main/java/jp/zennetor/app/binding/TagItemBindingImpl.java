/*
 * Binds the removable tag item: a ConstraintLayout root holding a tag TextView and a FrameLayout
 * remove button. They are passed to the ItemRemovableTagBinding constructor in the order root,
 * button, text. Nothing is observed, so executeBindings only clears the dirty flag.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class TagItemBindingImpl extends ItemRemovableTagBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two children are found by id, at slots 1 and 2. Slot 0, the root, is found by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.remove_tag_button, 2);
    }

    public TagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root plus the two id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private TagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's binding tag is cleared, because the children were located by id, not by
        // tag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings has nothing to write, so this bit only makes hasPendingBindings
                // report true until the next pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
