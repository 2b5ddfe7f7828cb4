/*
 * Connects the share-mypage layout to its typed fields without any bound expressions. The
 * constructor maps four views, stores them, clears the root's lookup tag and marks itself dirty
 * once; the only later work is clearing that dirty state.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class ShareMypageBindingImpl extends ShareMypageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 3; slot 0, the root LinearLayout, is located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.share_maypage_qr_image, 2);
        sViewsWithIds.put(R.id.share_mypage_link, 3);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ShareMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Invalidation and the constructor's initialisation both go through markAllDirty, which
        // sets flag 1 and requests a rebind.
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag ends the pending state that
            // hasPendingBindings reports.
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
        return false;
    }

    private ShareMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // 	init mDirtyFlags
        markAllDirty();
    }
}
