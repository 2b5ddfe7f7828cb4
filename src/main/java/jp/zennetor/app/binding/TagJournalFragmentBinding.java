/*
 * Holds the tag journal screen's list, pull-to-refresh layout and toolbar, plus a
 * JournalViewModel2 written by the subclass's setViewModel. The inflate methods inflate
 * R.layout.fragment_tag_journal and return the concrete binding. Unlike the block-users, my-page
 * and notification bindings, this class has no getter for the model.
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
import jp.zennetor.app.ui.main.journal.JournalViewModel2;

public abstract class TagJournalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView journalList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field, and it is null until that call.
   */
  protected JournalViewModel2 mViewModel;

  protected TagJournalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView journalList, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalList = journalList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable JournalViewModel2 viewModel);

  @NonNull
  public static TagJournalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagJournalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TagJournalFragmentBinding>inflateInternal(inflater, R.layout.fragment_tag_journal, root, attachToRoot, component);
  }
}
