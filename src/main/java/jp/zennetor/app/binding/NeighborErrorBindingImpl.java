/*
 * Binds the neighbor error layout, which declares no variables or observables, so rebinding does
 * nothing beyond clearing the dirty flag.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class NeighborErrorBindingImpl extends FragmentNeighborErrorBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 4 to the child view IDs. Slot 0 holds the root ConstraintLayout, so
   * mapBindings allocates five.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline_start, 1);
    sViewsWithIds.put(R.id.guideline_end, 2);
    sViewsWithIds.put(R.id.neighbor_error_header, 3);
    sViewsWithIds.put(R.id.retry_button, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 marks everything pending until the first pass; markDirty resets it to 0x1 and
   * executeBindings to 0.
   */
  private long dirtyFlags = -1;

  public NeighborErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NeighborErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes slots in the superclass parameter order: end guideline from slot 2 before start
    // guideline from slot 1, then header and retry button.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  public void markDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since zero observable slots were declared.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
