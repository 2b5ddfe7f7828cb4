/*
 * Binds the saved-image dialog layout, which declares no variables, so each rebind only clears the
 * dirty flag.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class DialogFragmentSavedImageBindingImpl extends DialogFragmentSavedImageBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each of the three child view IDs its slot in the bindings array. Slot 0 is left for the
   * root ScrollView, which is why mapBindings is asked for four slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_fragment_saved_image_text, 1);
    sViewsWithIds.put(R.id.dialog_fragment_saved_image, 2);
    sViewsWithIds.put(R.id.dialog_fragment_saved_image_ok_btn, 3);
  }

  private final ScrollView scrollView;

  /**
   * Starts as -1, every bit set, so the binding counts as pending before its first pass. markDirty
   * then sets only 0x1, and executeBindings clears it to 0.
   */
  private long dirtyFlags = -1;

  public DialogFragmentSavedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogFragmentSavedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots reach the superclass in its parameter order, image from 2, OK button from 3, then text
    // from 1, not in slot order, so the two orders must change together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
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
  public void invalidateAll() {
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id because the layout has no variables to accept.
    return false;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
