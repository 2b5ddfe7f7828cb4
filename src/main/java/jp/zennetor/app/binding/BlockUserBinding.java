/*
 * Keeps a blocked-user list screen in step with a BlockUsersViewModel: the refresh spinner, the
 * load-state view, and the pull-to-refresh, retry and scroll-end hooks. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches only the views whose bits are set. Two
 * LiveData slots are watched: slot 0 for the view state and slot 1 for loading, and onFieldChange
 * maps each slot back to its bit. The three nested listener objects are created once and
 * re-pointed at whichever view model is current.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.util.UiExtensionsKt;
import jp.zennetor.app.ui.block.BlockUsersViewModel;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BlockUserBinding extends BlockUsersFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the toolbar's id at slot 4 of the bindings array, so mapBindings can find that view by
     * id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.zennetor.app.R.id.block_user_toolbar, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LoadStateView loadStateView;
    // listeners
    private BlockUserBinding.RefreshListener refreshListener;
    /**
     * Each listener field stays null until the first pass that has a view model and a 0x4 or 0x8
     * bit set. After that the same instance is reused on every later pass.
     */
    private BlockUserBinding.RetryListener retryListener;
    private BlockUserBinding.RetryAction retryAction;
    // dirty flags: 0x1 viewState, 0x2 loading, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts as -1, with every bit set, so hasPendingBindings already reports work
     * before markAllDirty narrows the flags to 0x8.
     */
    public BlockUserBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields a five-entry view array, read by the casts below as: 0 root layout, 1
        // refresh layout, 2 list, 3 load-state view, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 handed to the superclass is the number of LiveData slots this binding registers,
        // matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.blockList.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadStateView = (LoadStateView) bindings[3];
        this.loadStateView.setTag(null);
        setRootTag(root);
        // Construction ends with a full-rebind request, so the first executeBindings applies every
        // binding, including the one-time indicator color.
        markAllDirty();
    }

    /**
     * Overwrites the flags with 0x8 rather than ORing. Every mask in executeBindings includes 0x8,
     * so one pass refreshes everything.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Mark the matching dirty flag when a LiveData changes.
     */
    private boolean updateLiveData_viewState(LiveData<LoadState> viewState, int fieldId) {
        // Only fieldId 0 sets the view-state bit and reports a change. Any other id returns false
        // and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same pattern as the view-state handler, but sets 0x2, so only the refresh spinner is
     * reapplied.
     */
    private boolean updateLiveData_loading(LiveData<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BlockUsersViewModel viewModel) {
        // mViewModel is held by the superclass. The 0x4 bit falls inside the 0xc, 0xd and 0xe
        // masks, so the next pass rebuilds the listeners and re-reads both LiveData from the new
        // model. The 0x8 color step is not repeated.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the view state, 1
        // for loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return updateLiveData_viewState((LiveData<LoadState>) object, fieldId);
            case 1 :
                return updateLiveData_loading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change arriving while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockUsersViewModel viewModel = this.mViewModel;
        boolean loadingValueGet = false;
        BlockUserBinding.RefreshListener viewModelOnRefreshLayoutRefreshGetRefreshListener;
        BlockUserBinding.RetryListener viewModelOnRetryRetryListener;
        BlockUserBinding.RetryAction viewModelOnScrollEndRetryAction;
        LoadState viewStateValue;
        // 0xf covers every flag. Example: a loading change leaves only 0x2, which matches 0xe
        // alone, so only the spinner is updated. The listeners and the load state keep what the
        // views already show.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners depend only on the model reference, so they are rebuilt on a new model or
            // a full rebind. With no model, all three stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (refreshListener == null) {
                    refreshListener = new BlockUserBinding.RefreshListener();
                }
                // setValue returns the same instance it was called on. A listener already attached
                // to a view therefore follows the new model without being reattached.
                viewModelOnRefreshLayoutRefreshGetRefreshListener = refreshListener.setValue(viewModel);
                if (retryListener == null) {
                    retryListener = new BlockUserBinding.RetryListener();
                }
                viewModelOnRetryRetryListener = retryListener.setValue(viewModel);
                if (retryAction == null) {
                    retryAction = new BlockUserBinding.RetryAction();
                }
                viewModelOnScrollEndRetryAction = retryAction.withViewModel(viewModel);
            } else {
                viewModelOnRefreshLayoutRefreshGetRefreshListener = null;
                viewModelOnScrollEndRetryAction = null;
                viewModelOnRetryRetryListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<LoadState> viewState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewState = viewModel.getViewState();
                }
                // Ties slot 0 to the current LiveData, replacing any earlier one, so later value
                // changes come back through onFieldChange. Passing null clears the slot.
                updateLiveDataRegistration(0, viewState);

                if (viewState != null) {
                    // read viewModel.viewState.value
                    viewStateValue = viewState.getValue();
                } else {
                    viewStateValue = null;
                }
            } else {
                viewStateValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loading);

                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                loadingValueGet = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
        } else {
            viewModelOnRefreshLayoutRefreshGetRefreshListener = null;
            viewStateValue = null;
            viewModelOnScrollEndRetryAction = null;
            viewModelOnRetryRetryListener = null;
        }
        // Listeners are pushed to the views only when they may have changed. A null view model
        // clears all three hooks.
        if ((dirtyFlags & 0xcL) != 0) {
            UiExtensionsKt.setOnScrollEnd(this.blockList, viewModelOnScrollEndRetryAction);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshLayoutRefreshGetRefreshListener);
            UiExtensionsKt.setOnRetryClick(this.loadStateView, viewModelOnRetryRetryListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, since the accent color does not depend on the view
            // model.
            UiExtensionsKt.setIndicatorColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, jp.zennetor.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(loadingValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a view-state change, a new model or a full rebind. With no model or no
            // value, the view receives null.
            UiExtensionsKt.setLoadState(this.loadStateView, viewStateValue);
        }
    }
    // Listener Stub Implementations
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Pull-to-refresh hook that calls the model's refresh. It is attached only after setValue
         * was given a non-null model.
         */
        private BlockUsersViewModel value;

        @Override
        public void onRefresh() {
            this.value.refresh();
        }

        public RefreshListener setValue(BlockUsersViewModel value) {
            this.value = value;
            // Returning null for a null model hands the view no listener at all, instead of one
            // holding no model.
            return value == null? null: this;
        }
    }
    /**
     * Retry hook for the load-state view; it also routes to the model's refresh.
     */
    public static class RetryListener implements LoadStateView.RetryListener {
        private BlockUsersViewModel value;

        @Override
        public void onRetry() {
            this.value.refresh();
        }

        public RetryListener setValue(BlockUsersViewModel value) {
            this.value = value;
            return value == null? null: this;
        }
    }
    /**
     * Function handed to setOnScrollEnd for the list; each invocation asks the model to loadMore.
     */
    public static class RetryAction implements Function0<Unit> {
        private BlockUsersViewModel value;

        @Override
        public Unit invoke() {
            this.value.loadMore();
            return null;
        }

        public RetryAction withViewModel(BlockUsersViewModel value) {
            this.value = value;
            return value == null? null: this;
        }
    }
}
