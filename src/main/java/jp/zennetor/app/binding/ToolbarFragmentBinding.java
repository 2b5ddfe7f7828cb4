/*
 * Base binding for a layout that pairs a toolbar with a fragment container. Callers reach the
 * toolbar through its public field.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * RegisterFragmentBindingImpl passes the container first and the toolbar second.
   */
  protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
