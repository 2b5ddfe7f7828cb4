/*
 * Binds the stamp frame layout, a root ConstraintLayout holding a stamp image and three control
 * images, to a JournalStampBinding without any bound expressions. The constructor maps five views,
 * hands them on positionally, clears the root's lookup tag and marks itself dirty once, so the
 * first executeBindings pass only clears the flag.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class StampFrameBindingImpl extends JournalStampBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 4; slot 0, the root, is located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stamp_frame_image, 1);
        sViewsWithIds.put(R.id.stamp_frame_remove_btn, 2);
        sViewsWithIds.put(R.id.stamp_frame_rotate_btn, 3);
        sViewsWithIds.put(R.id.stamp_frame_resize_btn, 4);
    }

    private long mDirtyFlags = -1L;

    public StampFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public void markAllDirty() {
        synchronized(this) {
            // Sets flag 1 and asks the runtime to schedule executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // No observable fields are registered, so every change is ignored with false.
        return false;
    }

    private StampFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in by position: slot 4 (the resize id) is passed before slot 3 (the rotate
        // id), so the superclass parameter order decides which field receives which view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.zennetor.app.ui.journaledit.view.StampImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root's mapping tag before the binding is recorded on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // 	init mDirtyFlags
        markAllDirty();
    }
}
