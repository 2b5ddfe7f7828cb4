/*
 * Binds the neighbor error layout and exposes its retry button. The constructor also receives two
 * guidelines and the header text view from the concrete subclass, but keeps only the button.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class FragmentNeighborErrorBinding extends ViewDataBinding {
  public final Button retryButton;

  protected FragmentNeighborErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      TextView neighborErrorHeader, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public static FragmentNeighborErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeighborErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding registered for fragment_neighbor_error, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neighbor_error, root, attachToRoot, component);
  }
}
