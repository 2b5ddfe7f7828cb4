/*
 * Binds a tagged-journal list screen to a JournalViewModel2. It drives the refresh spinner from
 * getRefreshing, the load-state view from getLoadState, and the pull-to-refresh, retry and
 * scroll-end hooks from the model reference. Changes arrive as dirty bits (0x1 load state, 0x2
 * refreshing, 0x4 model, 0x8 everything) via setViewModel and onFieldChange. executeBindings
 * snapshots and clears the bits under the lock, recomputes only the values whose masks match, and
 * then writes just those views. The three listener stubs are allocated lazily and re-targeted at
 * each new model rather than recreated.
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
import jp.zennetor.app.ui.main.journal.JournalViewModel2;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JournalTagBinding extends TagJournalFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view located by id, and it lands at slot 4 of the bindings
        // array.
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_tag_toolbar, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LoadStateView loadStateView;
    // listeners
    private JournalTagBinding.RefreshListener refreshListener;
    /**
     * Listener fields are created on first use and kept for the life of the binding, so the views
     * can keep the same listener object across model changes.
     */
    private JournalTagBinding.RetryListener retryListener;
    private JournalTagBinding.RetryAction retryAction;
    // dirty flags: 0x1 viewState, 0x2 loading, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    /**
     * The initial -1 makes every bit set, so the binding reports pending work from the start,
     * before markAllDirty replaces the flags with 0x8.
     */
    public JournalTagBinding(DataBindingComponent bindingComponent, View root) {
        // The five array entries are used as: 0 root, 1 refresh layout, 2 journal list, 3
        // load-state view, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JournalTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two LiveData slots (0 load state, 1 refreshing) handled by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.journalList.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadStateView = (LoadStateView) bindings[3];
        this.loadStateView.setTag(null);
        setRootTag(root);
        // Requests a first pass that applies every binding, including the accent color that is set
        // only on full rebinds.
        markAllDirty();
    }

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
        // Only fieldId 0 sets bit 0x1 and returns true. Other ids are ignored and return false.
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
     * Marks bit 0x2 for a change of the refreshing LiveData; fieldIds other than 0 are ignored.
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
    public void setViewModel(JournalViewModel2 viewModel) {
        // Setting 0x4 makes the next pass re-read both LiveData and rebuild the listeners from the
        // new model, but leaves the indicator color alone.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with the load-state LiveData and slot 1 with the refreshing one;
        // unknown slots report no change.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during this pass sets new bits that
            // a later pass will handle.
            mDirtyFlags = 0;
        }
        JournalViewModel2 viewModel = this.mViewModel;
        boolean loadingValueGet = false;
        JournalTagBinding.RefreshListener viewModelOnRefreshLayoutRefreshGetRefreshListener;
        JournalTagBinding.RetryListener viewModelOnRetryRetryListener;
        JournalTagBinding.RetryAction viewModelOnScrollEndKotlinFunction1Retry;
        LoadState viewStateValue;
        // 0xf matches any flag. Example: a load-state change gives 0x1, which matches only 0xd, so
        // only setLoadState runs afterwards.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are refreshed only when the model reference or a full rebind is in play,
            // and only if a model exists. Otherwise each hook is set to null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (refreshListener == null) {
                    refreshListener = new JournalTagBinding.RefreshListener();
                }
                // Returns this same object, now pointing at the current model, or null when the
                // model is null.
                viewModelOnRefreshLayoutRefreshGetRefreshListener = refreshListener.setValue(viewModel);
                if (retryListener == null) {
                    retryListener = new JournalTagBinding.RetryListener();
                }
                viewModelOnRetryRetryListener = retryListener.setValue(viewModel);
                if (retryAction == null) {
                    retryAction = new JournalTagBinding.RetryAction();
                }
                viewModelOnScrollEndKotlinFunction1Retry = retryAction.withViewModel(viewModel);
            } else {
                viewModelOnRefreshLayoutRefreshGetRefreshListener = null;
                viewModelOnScrollEndKotlinFunction1Retry = null;
                viewModelOnRetryRetryListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<LoadState> viewState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewState = viewModel.getLoadState();
                }
                // Re-registers slot 0 on whichever LiveData the model returns. With no model, null
                // clears the slot, so no further load-state callbacks arrive.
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
                    loading = viewModel.getRefreshing();
                }
                // Same registration for slot 1. The value is then unboxed, with a null LiveData or
                // null value giving false, so the spinner is hidden.
                updateLiveDataRegistration(1, loading);

                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                loadingValueGet = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
        } else {
            viewModelOnRefreshLayoutRefreshGetRefreshListener = null;
            viewStateValue = null;
            viewModelOnScrollEndKotlinFunction1Retry = null;
            viewModelOnRetryRetryListener = null;
        }
        // Hooks are written only when 0x4 or 0x8 is set. A null model detaches scroll-end, refresh
        // and retry together.
        if ((dirtyFlags & 0xcL) != 0) {
            UiExtensionsKt.setOnScrollEnd(this.journalList, viewModelOnScrollEndKotlinFunction1Retry);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshLayoutRefreshGetRefreshListener);
            UiExtensionsKt.setOnRetryClick(this.loadStateView, viewModelOnRetryRetryListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The accent color is applied only on a full rebind because it does not depend on the
            // model.
            UiExtensionsKt.setIndicatorColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, jp.zennetor.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(loadingValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a load-state change, a new model or a full rebind; a missing model or value
            // passes null.
            UiExtensionsKt.setLoadState(this.loadStateView, viewStateValue);
        }
    }
    // Listener Stub Implementations
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Pull-to-refresh hook that calls the model's refresh. It is attached only once setValue
         * received a non-null model.
         */
        private JournalViewModel2 value;

        @Override
        public void onRefresh() {
            this.value.refresh();
        }

        public RefreshListener setValue(JournalViewModel2 value) {
            this.value = value;
            // Null in gives null out, so a view never holds a listener without a model.
            return value == null? null: this;
        }
    }
    /**
     * Retry hook for the load-state view; it shares the model's refresh path with pull-to-refresh.
     */
    public static class RetryListener implements LoadStateView.RetryListener {
        private JournalViewModel2 value;

        @Override
        public void onRetry() {
            this.value.refresh();
        }

        public RetryListener setValue(JournalViewModel2 value) {
            this.value = value;
            return value == null? null: this;
        }
    }
    /**
     * Scroll-end function for the journal list; each call triggers the model's loadMore.
     */
    public static class RetryAction implements Function0<Unit> {
        private JournalViewModel2 value;

        @Override
        public Unit invoke() {
            this.value.loadMore();
            return null;
        }

        public RetryAction withViewModel(JournalViewModel2 value) {
            this.value = value;
            return value == null? null: this;
        }
    }
}
