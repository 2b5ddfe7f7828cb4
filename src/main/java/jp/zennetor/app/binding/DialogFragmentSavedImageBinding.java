/*
 * Inflates the saved-image dialog layout and returns its binding. The concrete subclass supplies
 * the image, OK button and text views to the constructor.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class DialogFragmentSavedImageBinding extends ViewDataBinding {
  protected DialogFragmentSavedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogFragmentSavedImage,
      TextView dialogFragmentSavedImageOkBtn, TextView dialogFragmentSavedImageText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogFragmentSavedImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component kept by DataBindingUtil when the
    // caller supplies none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSavedImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates dialog_fragment_saved_image and builds the binding class registered
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_saved_image, root, attachToRoot, component);
  }
}
