/*
 * Abstract data-binding base for the list_item_recommended_tags layout, holding its tag
 * RecyclerView and its LinearLayout container. It declares no binding variables. The static
 * inflate methods pass the layout resource to ViewDataBinding.inflateInternal, which returns the
 * concrete subclass.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.zennetor.app.R;

public abstract class ListItemRecommendedTagsBinding extends ViewDataBinding {

 @NonNull public final RecyclerView tagList;

 @NonNull public final LinearLayout container;

 /**
  * The subclass passes in the views it found in the inflated layout; this base only stores them.
  */
 protected ListItemRecommendedTagsBinding(Object _bindingComponent, View _root,
   int _localFieldCount, RecyclerView tagList, LinearLayout container) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tagList = tagList;
  this.container = container;
 }

 @NonNull
 public static ListItemRecommendedTagsBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot) {
  // Delegates to the four-argument form with DataBindingUtil's default component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ListItemRecommendedTagsBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ListItemRecommendedTagsBinding>inflateInternal(inflater, R.layout.list_item_recommended_tags, root, attachToRoot, component);
 }
}
