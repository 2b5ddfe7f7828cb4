/*
 * Binds a prefecture setting row by mapping its root and two text views, but it binds no
 * expressions, observes no LiveData and tracks a single dirty bit. Construction or invalidateAll
 * sets that bit and requests a rebind, and executeBindings only clears it, so hasPendingBindings
 * turns false after the first pass.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class PrefectureSettingBinding extends PrefectureSettingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both text views are found by id and fill slots 1 and 2 of the three-slot array, with
        // slot 0 holding the root layout.
        sViewsWithIds.put(R.id.prefecture, 1);
        sViewsWithIds.put(R.id.prefecture_change_button, 2);
    }

    public PrefectureSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrefectureSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAllAndRebind();
    }

    public void invalidateAllAndRebind() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing is enough because there is only one bit to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        invalidateAllAndRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        // nothing is bound here, only the dirty state is cleared
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
