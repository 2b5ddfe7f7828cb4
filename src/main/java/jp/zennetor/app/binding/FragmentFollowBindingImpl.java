/*
 * Keeps the follow list screen in step with a FollowListViewModel. The load state LiveData, the
 * refreshing LiveData and the model itself each set their own bit in dirtyFlags when they change.
 * executeBindings then rereads and pushes only the parts whose bits are set. Three small listener
 * objects route swipe refresh, the scroll-end hook and load state retry back to the model. Until
 * setViewModel is called the model is null, so every listener and value binds as null.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.follow.FollowListViewModel;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Listener holders are created on first bind and then reused, each repointed at the current
   * model.
   */
  private RefreshHandler refreshHandler;

  private LoadStateRetryHandler loadStateRetryHandler;

  private RetryClickHandler retryClickHandler;

  private final FrameLayout rootLayout;

  private final LoadStateView loadStateView;

  /**
   * Bit meanings: 0x1 load state changed, 0x2 refreshing changed, 0x4 model replaced, 0x8 full
   * rebind. The initial -1 sets all of them, so the first pass does everything.
   */
  private long dirtyFlags = -1;

  public FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots: root FrameLayout at 0, refresh layout at 1, list at 2 and load state view at 3,
    // located through their layout binding tags since no ID table is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Declares two observable slots, 0 for load state and 1 for refreshing, matching the ids used
    // in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadStateView = (LoadStateView) bindings[3];
    this.loadStateView.setTag(null);
    setRootTag(root);
    markDirty();
  }

  private boolean onChangeViewModelState(LiveData<LoadState> ViewModelState, int fieldId) {
    // field id 0 means all properties
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshing(LiveData<Boolean> Refreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public void markDirty() {
    synchronized(this) {
      // Sets only the full-rebind bit. That still refreshes listeners, load state and refreshing,
      // because the masks 0xc, 0xd and 0xe all include 0x8.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData emitting a value arrives here with field id 0. Returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData<LoadState>) object, fieldId);
      case 1 :
        return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(FollowListViewModel ViewModel) {
    // The model is stored before its bit is set, so the next executeBindings reads the new one and
    // reattaches listeners and both observers to it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // property id of the viewModel variable
    notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A change arriving during this pass then sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    jp.zennetor.app.ui.view.LoadState viewModelStateGetValue = null;
    jp.zennetor.app.ui.follow.FollowListViewModel viewModel = mViewModel;
    FragmentFollowBindingImpl.LoadStateRetryHandler viewModelReloadEverythingListener = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing1 = null;
    FragmentFollowBindingImpl.RetryClickHandler viewModelRetryListener = null;
    androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelState = null;
    FragmentFollowBindingImpl.RefreshHandler viewModelRefreshListener = null;
    java.lang.Boolean viewModelRefreshingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxRefreshingGetValue1 = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // With a null model this block is skipped and the three listener variables stay null, so
        // the setters below remove the old listeners.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // listener instances are created once and rebound to the current view model
                if (refreshHandler == null) {
                    refreshHandler = new FragmentFollowBindingImpl.RefreshHandler();
                }
                viewModelRefreshListener = refreshHandler.bind(viewModel);
                if (loadStateRetryHandler == null) {
                    loadStateRetryHandler = new FragmentFollowBindingImpl.LoadStateRetryHandler();
                }
                viewModelReloadEverythingListener = loadStateRetryHandler.bind(viewModel);
                if (retryClickHandler == null) {
                    retryClickHandler = new FragmentFollowBindingImpl.RetryClickHandler();
                }
                viewModelRetryListener = retryClickHandler.bind(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelState = viewModel.getLoadState();
                }
                // Points slot 0 at the current model's load state, dropping an observer left on an
                // earlier one. Passing null detaches it. LiveData is observed only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        // Example: only refreshing changed, so dirtyFlags is 0x2. 0x2 & 0xd is 0, so load state is
        // skipped, while 0x2 & 0xe is 2, so refreshing is reread and applied.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing1 = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(1, viewModelRefreshing1);


                if (viewModelRefreshing1 != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRefreshingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        jp.zennetor.app.util.UiExtensionsKt.setOnScrollEnd(this.recyclerView, viewModelRetryListener);
        this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        jp.zennetor.app.util.UiExtensionsKt.setOnRetryClick(this.loadStateView, viewModelReloadEverythingListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The color comes from a fixed resource, so it is applied only on a full rebind.
        jp.zennetor.app.util.UiExtensionsKt.setIndicatorColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.colorAccent));
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxRefreshingGetValue1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        jp.zennetor.app.util.UiExtensionsKt.setLoadState(this.loadStateView, viewModelStateGetValue);
    }
  }

  // Listener Stub Implementations
  public static class RefreshHandler implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private jp.zennetor.app.ui.follow.FollowListViewModel viewModel;

        @Override
        public void onRefresh() {
            viewModel.refresh();
        }

        /**
         * Repoints this shared instance at the given model. For a null model it returns null, so
         * the caller removes the listener instead of installing one that would call a method on
         * null.
         */
        public RefreshHandler bind(jp.zennetor.app.ui.follow.FollowListViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }
  /**
   * Handed to setOnScrollEnd as a Kotlin no-argument function; invoking it calls retry on the
   * model.
   */
  public static class RetryClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private jp.zennetor.app.ui.follow.FollowListViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.retry();
            return null;
        }

        public RetryClickHandler bind(jp.zennetor.app.ui.follow.FollowListViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }
  public static class LoadStateRetryHandler implements jp.zennetor.app.ui.view.LoadStateView.RetryListener {
        private jp.zennetor.app.ui.follow.FollowListViewModel viewModel;

        @Override
        public void onRetry() {
            // Calls refresh, the same action as swipe refresh, not retry.
            viewModel.refresh();
        }

        public LoadStateRetryHandler bind(jp.zennetor.app.ui.follow.FollowListViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }
}
