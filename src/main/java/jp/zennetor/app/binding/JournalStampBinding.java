/*
 * Exposes the five views of a stamp item as final fields for callers to work with directly: the
 * root constraint layout, a StampImageView and three image views. It declares no view model
 * variable and no inflate method, so nothing here fills these views with data.
 */
package jp.zennetor.app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.ui.journaledit.view.StampImageView;

public abstract class JournalStampBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StampImageView stampView;

  @NonNull
  public final ImageView stampImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView badgeImage;

  protected JournalStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, StampImageView stampView, ImageView stampImage,
      ImageView overlayImage, ImageView badgeImage) {
    // Each view is stored exactly as passed in; none is checked for null here despite the
    // annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stampView = stampView;
    this.stampImage = stampImage;
    this.overlayImage = overlayImage;
    this.badgeImage = badgeImage;
  }
}
