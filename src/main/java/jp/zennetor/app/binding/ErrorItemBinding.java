/*
 * Declares the views of an error row (icon, title, thumbnail, subtitle and action button) as
 * public final fields. Binding the LoadState is left to a concrete subclass through an abstract
 * setter.
 */
package jp.zennetor.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.ui.view.LoadState;

/**
 * Bound to a LoadState held in a field named mViewModel. The progress bar is accepted but not
 * stored, and this class has no inflate helpers.
 */
public abstract class ErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialButton actionButton;

  @Bindable
  protected LoadState mViewModel;

  /**
   * The subclass passes the views in layout order. _localFieldCount tells ViewDataBinding how many
   * observed slots exist.
   */
  protected ErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ImageView thumbnailView, TextView subtitleView,
      ProgressBar progressBar, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  /**
   * Abstract, so the implementing class decides how a new or null LoadState reaches the views.
   */
  public abstract void setViewModel(@Nullable LoadState viewModel);
}
