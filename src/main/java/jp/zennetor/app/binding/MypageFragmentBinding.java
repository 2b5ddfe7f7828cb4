/*
 * Holds the my-page screen's list and pull-to-refresh layout along with the MypageViewModel set on
 * it. The inflate methods inflate R.layout.fragment_mypage and return the matching concrete
 * binding. The subclass implements setViewModel and fills mViewModel, which getViewModel returns
 * and which stays null until set.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.mypage.MypageViewModel;

public abstract class MypageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mypageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only the subclass's setViewModel writes this field.
   */
  protected MypageViewModel mViewModel;

  protected MypageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mypageList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mypageList = mypageList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MypageViewModel viewModel);

  public MypageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }
}
