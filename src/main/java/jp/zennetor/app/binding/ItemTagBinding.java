/*
 * Binds the tag chip layout, whose only view is a root TextView, with no variables and no observed
 * values. The constructor maps that view, clears its binding tag and requests a first pass.
 * executeBindings only resets mDirtyFlags, so nothing is written to the TextView here. The inflate
 * methods build the binding from R.layout.item_tag through ViewDataBinding.inflateInternal.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

/**
 * Binding for item_tag, a tag chip. It has no variables; the root TextView shows the tag.
 */
public class ItemTagBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means the one view is found by its binding tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;

    public ItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        // The tag was only needed by mapBindings. Clearing it leaves the view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; assigning 0x1 also replaces the
                // all-ones starting value.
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
        // With no observed slots, no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. The pass only marks the binding clean, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null, on to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding class built for R.layout.item_tag being ItemTagBinding.
        return (ItemTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag
            , root, attachToRoot, bindingComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
