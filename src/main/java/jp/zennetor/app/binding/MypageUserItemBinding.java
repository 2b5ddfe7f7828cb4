/*
 * Declares the user-profile row's views and a MypageViewModel variable, and inflates
 * item_mypage_user into the binding created for that layout. A concrete binding implements the
 * abstract setter. getViewModel reads back the stored model, and the static inflate methods are
 * the usual way to get an instance.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.mypage.MypageViewModel;

public abstract class MypageUserItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView bioView;

  @NonNull
  public final TextView followersView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView countView;

  @Bindable
  protected MypageViewModel mViewModel;

  /**
   * The subclass passes the layout's views in this fixed order, including three extra
   * LinearLayouts. _localFieldCount is the number of observed slots.
   */
  protected MypageUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout container1, TextView nameView, TextView idView,
      LinearLayout container2, TextView bioView, LinearLayout container3, TextView followersView,
      ImageView avatarView, ImageView badgeView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameView = nameView;
    this.idView = idView;
    this.bioView = bioView;
    this.followersView = followersView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.countView = countView;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable MypageViewModel viewModel);

  @Nullable
  public MypageViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static MypageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for item_mypage_user. attachToRoot works as it does with
    // LayoutInflater.
    return ViewDataBinding.<MypageUserItemBinding>inflateInternal(inflater, R.layout.item_mypage_user, root, attachToRoot, component);
  }
}
