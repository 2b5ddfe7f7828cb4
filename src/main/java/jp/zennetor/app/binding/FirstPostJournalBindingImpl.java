/*
 * Connects a JournalViewModel2 to the journal screen's views. Its load-state LiveData drives the
 * LoadStateView and its refreshing LiveData drives the SwipeRefreshLayout spinner, while three
 * small listener objects send retry, pull-to-refresh and load-more events back to the view model.
 * State lives in a bit field: 0x1 means the load state changed, 0x2 means refreshing changed, 0x4
 * means the view model was replaced and 0x8 requests a full rebind. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose mask overlaps them.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.BR;
import jp.zennetor.app.R;
import jp.zennetor.app.ui.main.journal.JournalViewModel2;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;
import jp.zennetor.app.util.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FirstPostJournalBindingImpl extends FirstPostJournalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private RefreshListener refreshListener;
    private LoadRetryListener loadRetryListener;
    private RetryAction retryAction;
    /**
     * Starts with every bit set so hasPendingBindings reports true. The constructor then replaces
     * this value with the single full-rebind bit 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FirstPostJournalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the four tagged views into an array,
        // with the root FrameLayout at index 0. No included layouts and no id-only views exist,
        // which is why both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FirstPostJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 is the load state
        // and slot 1 is refreshing.
        super(bindingComponent, root, 2
            , (LoadStateView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.loadState.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings. That pass applies every view, including the accent
        // colour, which is set only on a full rebind.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask tested in executeBindings (0xf, 0xc,
            // 0xd, 0xe) contains 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeRefreshing((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(LiveData<jp.zennetor.app.ui.view.LoadState> ViewModel, int fieldId) {
        // Only whole-value notifications (BR._all) set the load-state bit, and LiveData changes
        // arrive this way. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JournalViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe. A new view model therefore rebinds the
            // listeners and re-registers both LiveData slots, but it does not reapply the colour,
            // which needs 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change callback that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JournalViewModel2 viewModel = this.viewModel;
        boolean viewModelRefreshingViewModel1 = false;
        RefreshListener viewModelOnRefresh;
        LoadRetryListener viewModelOnRetry;
        RetryAction viewModelLoadMore;
        LoadState viewModelLoadStateViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Without a view model all three listeners stay null, and the later 0xc block then
            // clears the views' handlers.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // listener stubs are created once and rebound to the current view model
                RefreshListener refreshListenerStub = this.refreshListener;
                if (refreshListenerStub == null) {
                    refreshListenerStub = new RefreshListener();
                    this.refreshListener = refreshListenerStub;
                }
                viewModelOnRefresh = refreshListenerStub.setValue(viewModel);
                LoadRetryListener retryListenerStub = this.loadRetryListener;
                if (retryListenerStub == null) {
                    retryListenerStub = new LoadRetryListener();
                    this.loadRetryListener = retryListenerStub;
                }
                viewModelOnRetry = retryListenerStub.setValue(viewModel);
                RetryAction retryActionStub = this.retryAction;
                if (retryActionStub == null) {
                    retryActionStub = new RetryAction();
                    this.retryAction = retryActionStub;
                }
                viewModelLoadMore = retryActionStub.setValue(viewModel);
            } else {
                viewModelOnRefresh = null;
                viewModelLoadMore = null;
                viewModelOnRetry = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<LoadState> viewModelLoadState = viewModel != null ? viewModel.getLoadState() : null;
                // Registering slot 0 with the current LiveData replaces any earlier observation.
                // Passing null drops the observation, so a removed view model stops driving the
                // view.
                updateLiveDataRegistration(0, viewModelLoadState);
                viewModelLoadStateViewModel = viewModelLoadState != null ? viewModelLoadState.getValue() : null;
            } else {
                viewModelLoadStateViewModel = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(1, viewModelRefreshing);
                // A missing refreshing value unboxes to false, so the spinner is hidden.
                viewModelRefreshingViewModel1 = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        } else {
            viewModelLoadMore = null;
            viewModelOnRefresh = null;
            viewModelLoadStateViewModel = null;
            viewModelOnRetry = null;
        }
        // Example: after onChangeLoadState the flags are 0x1. Since 0x1 & 0xd is nonzero and 0x1 &
        // 0xc and 0x1 & 0xe are zero, only the load-state view is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            UiExtensionsKt.setLoadState(this.loadState, viewModelLoadStateViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            UiExtensionsKt.setOnRetryListener(this.loadState, viewModelOnRetry);
            UiExtensionsKt.setOnLoadMore(this.recyclerView, viewModelLoadMore);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            // The accent colour is resolved against the refresh layout's context.
            UiExtensionsKt.setColorSchemeColor(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingViewModel1);
        }
    }

    public static class LoadRetryListener implements LoadStateView.RetryListener {
        private JournalViewModel2 value;
        public LoadRetryListener setValue(JournalViewModel2 value) {
            this.value = value;
            // Returns null when given null, so the caller clears the view's listener with the same
            // call that rebinds the stub. RefreshListener and RetryAction follow the same rule.
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // viewModel::refresh
            value.refresh();
        }
    }
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private JournalViewModel2 value;
        public RefreshListener setValue(JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // viewModel::refresh
            value.refresh();
        }
    }
    /**
     * Adapts the view model's loadMore to the Kotlin no-argument function type that setOnLoadMore
     * takes.
     */
    public static class RetryAction implements Function0<Unit> {
        private JournalViewModel2 value;
        public RetryAction setValue(JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // viewModel::loadMore
            value.loadMore();
            return null;
        }
    }
}
