/*
 * Exposes the area-setting screen's views and builds the binding by inflating the
 * fragment_area_setting layout. All of the layout's views reach the constructor, and the
 * RecyclerView is the public field that callers use.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.zennetor.app.R;

public abstract class AreaSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views in this fixed order. _localFieldCount goes to ViewDataBinding as
   * the number of observed slots.
   */
  protected AreaSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaSettingDesc, TextView areaSettingHeader, RecyclerView recyclerView,
      Guideline guidelineEnd, Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AreaSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as it does with LayoutInflater. The cast is fixed by the type argument,
    // so the binding created for this layout must extend this class.
    return ViewDataBinding.<AreaSettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_area_setting, root, attachToRoot, component);
  }
}
