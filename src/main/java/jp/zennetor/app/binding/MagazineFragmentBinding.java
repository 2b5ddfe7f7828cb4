/*
 * Holds the magazine screen's views (a load-state view, the item list, a swipe-refresh layout and
 * the toolbar) and a MagazineViewModel variable. Callers inflate fragment_magazine through the
 * static methods, then pass the model to setViewModel. MagazineFragmentBindingImpl turns that call
 * into a dirty bit and a scheduled rebind, and reads this field during the pass.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.magazine.MagazineViewModel;
import jp.zennetor.app.ui.view.LoadStateView;

public abstract class MagazineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoadStateView loadStateView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MagazineViewModel viewModel;

  protected MagazineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadStateView loadStateView, RecyclerView itemList, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateView = loadStateView;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation also points the refresh, retry and scroll-end listeners at the model passed
   * here.
   */
  public abstract void setViewModel(@Nullable MagazineViewModel viewModel);

  @NonNull
  public static MagazineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for fragment_magazine. attachToRoot behaves as it does with
    // LayoutInflater.
    return ViewDataBinding.<MagazineFragmentBinding>inflateInternal(inflater, R.layout.fragment_magazine, root, attachToRoot, component);
  }
}
