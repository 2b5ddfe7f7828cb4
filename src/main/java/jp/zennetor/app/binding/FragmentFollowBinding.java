/*
 * Declares the typed binding for the follow list screen: the list, its pull-to-refresh wrapper and
 * a FollowListViewModel variable. setViewModel is left to the concrete subclass, which stores the
 * model in mViewModel and schedules a rebind that reads it.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.follow.FollowListViewModel;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind.
   */
  protected FollowListViewModel mViewModel;

  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding registered for fragment_follow, typed as this class so callers reach its
    // views and variable setter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  public abstract void setViewModel(FollowListViewModel viewModel);

  public FollowListViewModel getViewModel() {
    // Returns the last model set, or null before any.
    return mViewModel;
  }
}
