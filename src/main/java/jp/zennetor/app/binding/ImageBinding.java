/*
 * Binds an image-only list item: a FrameLayout container around an ImageView whose picture is
 * loaded from the title string. setTitle stores the value, raises flag 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, and calls loadImage whenever
 * the title bit or the rebind-all bit 0x2 is set.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ImageBinding extends ListItemJournalBannerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView imageView;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                2 , sIncludes, sViewsWithIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit is set, yet the next executeBindings still passes its
                // 0x3 test and loads the current title, even if setTitle was never called.
                mDirtyFlags = 0x2L;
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
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setTitle that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0x3 covers both bits. For example, flags 0x1 after setTitle give 0x1 & 0x3 = 0x1, so the
        // image is reloaded with whatever title is stored, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.loadImage(this.imageView, title);
        }
    }
    // dirty flag
    // 0x1: title set, 0x2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
