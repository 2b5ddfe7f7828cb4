/*
 * Exposes the tag-history screen's root layout, history list and title text, and inflates
 * fragment_tag_history into the binding created for that layout. There are no variables, so
 * callers use it only to reach those views.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.zennetor.app.R;

public abstract class TagHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes the views in this order, including an empty-state TextView as the last
   * one. _localFieldCount is the number of observed slots.
   */
  protected TagHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView historyList, TextView titleView,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.historyList = historyList;
    this.titleView = titleView;
  }

  @NonNull
  public static TagHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for fragment_tag_history. attachToRoot behaves as it does with
    // LayoutInflater.
    return ViewDataBinding.<TagHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_tag_history, root, attachToRoot, component);
  }
}
