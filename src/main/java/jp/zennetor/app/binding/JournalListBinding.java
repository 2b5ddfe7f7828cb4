/*
 * Binds the journal list layout to a JournalViewModel2: a LoadStateView shows the current load
 * state, a RecyclerView asks for more items at its end, and a SwipeRefreshLayout's spinner follows
 * the view model's refreshing flag. Two LiveData values are observed in slots 0 and 1. These,
 * setViewModel and invalidateAll each set one dirty bit, and executeBindings applies only the
 * parts whose bits are set. Three reusable listener objects forward view callbacks to the current
 * view model's refresh or loadMore.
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

import jp.zennetor.app.R;
import jp.zennetor.app.ui.main.journal.JournalViewModel2;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;
import jp.zennetor.app.util.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JournalListBinding extends FollowingJournalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    // cached listener stubs, bound to the current view model
    private RefreshListener mRefreshListener;
    private LoadStateReloadListener mLoadStateReloadListener;
    private RetryHandler mRetryHandler;

    public JournalListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are scanned: index 0 is the FrameLayout, 1 the SwipeRefreshLayout, 2
        // the RecyclerView and 3 the LoadStateView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JournalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the load-state LiveData and 1 for the refreshing LiveData.
        super(bindingComponent, root, 2
            , (LoadStateView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.loadStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough for a full pass. It lies inside every mask executeBindings
            // tests, and it is the only bit that applies the indicator colour.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JournalViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both LiveData values and rebinds all three listeners, but does not
            // re-apply the indicator colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadStateLiveData((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeRefreshingLiveData((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 callback: only a whole-value change (fieldId 0) sets 0x1, and any other id returns
     * false. The slot 1 handler below does the same with 0x2.
     */
    private boolean onChangeLoadStateLiveData(LiveData<LoadState> LoadStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingLiveData(LiveData<java.lang.Boolean> RefreshingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JournalViewModel2 viewModel = mViewModel;
        boolean viewModelRefreshingLiveDataGet = false;
        RefreshListener refreshListener;
        LoadStateReloadListener loadStateReloadListener;
        RetryHandler retryHandler;
        LoadState viewModelLoadStateLiveDataGet;

        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are rebuilt only when the view model bit or the invalidate bit is set.
            // With a null view model all three stay null, so the views are given null listeners
            // below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (mRefreshListener == null) {
                    mRefreshListener = new RefreshListener();
                }
                // Reuses the one cached instance and points it at the current view model; setValue
                // returns this object, or null when given null.
                refreshListener = mRefreshListener.setValue(viewModel);
                if (mLoadStateReloadListener == null) {
                    mLoadStateReloadListener = new LoadStateReloadListener();
                }
                loadStateReloadListener = mLoadStateReloadListener.setValue(viewModel);
                if (mRetryHandler == null) {
                    mRetryHandler = new RetryHandler();
                }
                retryHandler = mRetryHandler.setValue(viewModel);
            } else {
                refreshListener = null;
                retryHandler = null;
                loadStateReloadListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // Example: after a load-state change, dirtyFlags is 0x1. 0x1 & 0xd is nonzero,
                    // so this block runs. 0x1 & 0xc and 0x1 & 0xe are both zero, so the listeners
                    // and the refresh spinner are left alone.
                    LiveData<LoadState> viewModelLoadStateLiveData = (viewModel != null) ? viewModel.getLoadState() : null;
                    updateLiveDataRegistration(0, viewModelLoadStateLiveData);
                    viewModelLoadStateLiveDataGet = (viewModelLoadStateLiveData != null) ? viewModelLoadStateLiveData.getValue() : null;
            } else {
                viewModelLoadStateLiveDataGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.Boolean> viewModelRefreshingLiveData = (viewModel != null) ? viewModel.getRefreshing() : null;
                    updateLiveDataRegistration(1, viewModelRefreshingLiveData);
                    // A missing view model, LiveData or value unboxes to false, which stops the
                    // refresh spinner.
                    viewModelRefreshingLiveDataGet = ViewDataBinding.safeUnbox((viewModelRefreshingLiveData != null) ? viewModelRefreshingLiveData.getValue() : null);
            }
        } else {
            // No tracked bit is set, so nothing below runs; these nulls only give the locals a
            // definite value.
            retryHandler = null;
            refreshListener = null;
            viewModelLoadStateLiveDataGet = null;
            loadStateReloadListener = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            UiExtensionsKt.setLoadState(this.loadStateView, viewModelLoadStateLiveDataGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            UiExtensionsKt.setRetryListener(this.loadStateView, loadStateReloadListener);
            UiExtensionsKt.setOnScrollEnd(this.recyclerView, retryHandler);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            // Resolves R.color.colorAccent through the view on every full pass only.
            UiExtensionsKt.setIndicatorColor(swipeRefresh, ViewDataBinding.getColorFromResource(swipeRefresh, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshingLiveDataGet);
        }
    }
    /**
     * Retry listener for the LoadStateView: a retry calls refresh on the bound view model.
     */
    public static class LoadStateReloadListener implements LoadStateView.RetryListener {
        private JournalViewModel2 value;
        public LoadStateReloadListener setValue(JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            this.value.refresh();
        }
    }
    /**
     * Handed to UiExtensionsKt.setOnScrollEnd for the list. Each invocation calls loadMore on the
     * bound view model and returns null as its Unit result.
     */
    public static class RetryHandler implements Function0<Unit> {
        private JournalViewModel2 value;
        public RetryHandler setValue(JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.loadMore();
            return null;
        }
    }
    /**
     * Swipe-to-refresh callback. Each pull calls refresh on the bound view model, the same call a
     * load-state retry makes.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private JournalViewModel2 value;
        public RefreshListener setValue(JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll then sets it to 0x8 alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
