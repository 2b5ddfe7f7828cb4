/*
 * Holds typed references to the block-users screen's list, its pull-to-refresh container and its
 * toolbar, plus the view model last given to it. The static inflate methods inflate
 * R.layout.fragment_block_users through the data binding library and return the concrete binding
 * for that layout. A subclass implements setViewModel and stores the model in mViewModel, which
 * getViewModel reads back.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.block.BlockUsersViewModel;

public abstract class BlockUsersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blockList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until that call and
   * getViewModel can return null.
   */
  protected BlockUsersViewModel mViewModel;

  protected BlockUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blockList, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BlockUsersViewModel viewModel);

  public BlockUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BlockUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the library's default binding component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BlockUsersFragmentBinding>inflateInternal(inflater, R.layout.fragment_block_users, root, attachToRoot, component);
  }
}
