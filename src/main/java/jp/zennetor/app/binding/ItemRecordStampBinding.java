/*
 * Binds one distance stamp entry, an image inside its container, filled from a DistanceStamp
 * variable whose setter the concrete subclass supplies.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaledit.view.DistanceStamp;

public abstract class ItemRecordStampBinding extends ViewDataBinding {
  public final ImageView stampImage;

  public final LinearLayout stampContainer;

  protected ItemRecordStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stampImage, LinearLayout stampContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stampImage = stampImage;
    this.stampContainer = stampContainer;
  }

  public static ItemRecordStampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordStampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding registered for item_record_stamp, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_record_stamp, root, attachToRoot, component);
  }

  /**
   * No getter is declared, so code that needs the stamp back must keep its own reference.
   */
  public abstract void setStamp(DistanceStamp stamp);
}
