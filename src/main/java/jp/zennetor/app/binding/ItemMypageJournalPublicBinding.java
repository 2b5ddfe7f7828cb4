/*
 * Data-binding base for the item_mypage_journal_public layout. It keeps the item's image view and
 * its three text views, plus a JournalImageViewModel slot that a subclass fills through
 * setViewModel. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.mypage.JournalImageViewModel;

public abstract class ItemMypageJournalPublicBinding extends ViewDataBinding {

 @NonNull public final ImageView image;

 @NonNull public final TextView title;

 @NonNull public final TextView subtitle;

 @NonNull public final TextView date;

 /**
  * Holds whatever the subclass stored in setViewModel. getViewModel returns it as is, so it stays
  * null until a model is set.
  */
 protected JournalImageViewModel mViewModel;

 protected ItemMypageJournalPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
   ImageView image, TextView title, TextView subtitle, TextView date) {
  super(_bindingComponent, _root, _localFieldCount);
  this.image = image;
  this.title = title;
  this.subtitle = subtitle;
  this.date = date;
 }

 public abstract void setViewModel(@Nullable JournalImageViewModel viewModel);

 @Nullable
 public JournalImageViewModel getViewModel() {
  return mViewModel;
 }

 @NonNull
 public static ItemMypageJournalPublicBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot) {
  // Uses the default component registered with DataBindingUtil, so callers need not pass one.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ItemMypageJournalPublicBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ItemMypageJournalPublicBinding>inflateInternal(inflater, R.layout.item_mypage_journal_public, root, attachToRoot, component);
 }
}
