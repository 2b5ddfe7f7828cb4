/*
 * Binds one follow list row: a container, avatar image, name text and separate follow and unfollow
 * buttons, driven by a FollowViewModel item variable. The concrete subclass implements
 * setItemViewModel and stores the model in mItemViewModel, and getItemViewModel reads it back.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.follow.FollowViewModel;

public abstract class ItemFollowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final MaterialButton followButton;

  public final MaterialButton unfollowButton;

  /**
   * Null until setItemViewModel runs.
   */
  protected FollowViewModel mItemViewModel;

  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView avatarImage, TextView nameText, MaterialButton followButton,
      MaterialButton unfollowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.followButton = followButton;
    this.unfollowButton = unfollowButton;
  }

  public static ItemFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding registered for item_follow, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  /**
   * The concrete subclass decides how the row views are filled from the model.
   */
  public abstract void setItemViewModel(FollowViewModel itemViewModel);

  public FollowViewModel getItemViewModel() {
    return mItemViewModel;
  }
}
