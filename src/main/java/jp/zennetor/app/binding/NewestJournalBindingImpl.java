/*
 * Connects a JournalViewModel2 to the newest-journal screen. Its loadState LiveData drives the
 * LoadStateView, its refreshing LiveData drives the swipe spinner, and three small listener
 * classes forward swipe, retry and load-more actions back to the view model. Four dirty bits
 * record what changed: loadState (0x1), refreshing (0x2), the view model (0x4) and a full refresh
 * (0x8). executeBindings updates only the views whose inputs are marked. The two LiveData objects
 * sit in observed slots 0 and 1, and onFieldChange turns their notifications into bits 0x1 and
 * 0x2.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public class NewestJournalBindingImpl extends NewestJournalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private NewestJournalBindingImpl.JournalListRefreshListener mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * These fields cache one listener instance each. Each instance is created on the first bind
     * and then re-pointed at the current view model on later binds, instead of being reallocated.
     */
    @Nullable
    private NewestJournalBindingImpl.JournalListRetryAction mViewModelRetryKotlinFunction0;
    @Nullable
    private NewestJournalBindingImpl.JournalListLoadStateListener mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener;

    public NewestJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all located by tag: the FrameLayout root at 0, then the swipe layout,
        // recycler view and load-state view at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewestJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observed slots used for loadState and refreshing.
        super(bindingComponent, root, 2
            , (jp.zennetor.app.ui.view.LoadStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.loadStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in every mask used in executeBindings, so a full refresh redoes all
                // views, including the indicator color.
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
    public void setViewModel(@Nullable jp.zennetor.app.ui.main.journal.JournalViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc, 0xd and 0xe masks, so a new view model rewires the
            // listeners and re-reads both LiveData objects. It does not reapply the indicator
            // color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indices passed to updateLiveDataRegistration: 0 for
        // loadState, 1 for refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelState, int fieldId) {
        // Only a whole-value change (field id 0) marks loadState dirty. Other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule for refreshing, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public static class JournalListRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        /**
         * Returning null for a null view model lets the binding pass null on to the view setters,
         * rather than a listener with no target.
         */
        public JournalListRefreshListener setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Pulling down the SwipeRefreshLayout calls the view model's refresh().
            this.value.refresh();
        }
    }
    public static class JournalListLoadStateListener implements jp.zennetor.app.ui.view.LoadStateView.RetryListener {
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public JournalListLoadStateListener setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // Retrying from the LoadStateView calls refresh(). The RecyclerView load-more action
            // calls loadMore().
            this.value.refresh();
        }
    }
    /**
     * Handed to the RecyclerView through setOnLoadMore. Each invocation calls the view model's
     * loadMore().
     */
    public static class JournalListRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public JournalListRetryAction setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.loadMore();
            return null;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelState = null;
        boolean viewModelIsLoadingGetValue = false;
        NewestJournalBindingImpl.JournalListRefreshListener viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        NewestJournalBindingImpl.JournalListRetryAction viewModelRetryKotlinFunction0 = null;
        NewestJournalBindingImpl.JournalListLoadStateListener viewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener = null;
        jp.zennetor.app.ui.view.LoadState viewModelStateGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        jp.zennetor.app.ui.main.journal.JournalViewModel2 viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model changed or a full refresh was asked for. Only then are the
            // listener instances re-pointed.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onRefresh
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new NewestJournalBindingImpl.JournalListRefreshListener()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::retry
                        viewModelRetryKotlinFunction0 = (((mViewModelRetryKotlinFunction0 == null) ? (mViewModelRetryKotlinFunction0 = new NewestJournalBindingImpl.JournalListRetryAction()) : mViewModelRetryKotlinFunction0).setValue(viewModel));
                        // read viewModel::onRetry
                        viewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener = (((mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener == null) ? (mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener = new NewestJournalBindingImpl.JournalListLoadStateListener()) : mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener).setValue(viewModel));
                    }
            }
            // 0xd covers loadState, the view model or a full refresh. Example: a new loadState
            // value gives flags 0x1, so this block and setItemLoadState run while the refreshing
            // and listener blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelState = viewModel.getLoadState();
                    }
                    // Re-registering on each pass follows a swapped view model. A null view model
                    // registers null, and the state value stays null.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.loadState.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelIsLoading = viewModel.getRefreshing();
                    }
                    // Slot 1 tracks refreshing the same way.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // A missing LiveData or a null value leaves the boxed Boolean null, which
                    // safeUnbox turns into false, so the spinner stops.
                    if (viewModelIsLoading != null) {
                        // read viewModel.refreshing.value
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.value)
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, the state passed here is null.
            jp.zennetor.app.util.UiExtensionsKt.setItemLoadState(this.loadStateView, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setOnRetry(this.loadStateView, viewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener);
            jp.zennetor.app.util.UiExtensionsKt.setOnLoadMore(this.recyclerView, viewModelRetryKotlinFunction0);
            // With no view model, all three listeners are null, so these calls pass null to the
            // views.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full refresh, because the accent color does not depend on the view
            // model.
            jp.zennetor.app.util.UiExtensionsKt.setIndicatorColor(this.swipeRefreshLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, jp.zennetor.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: refreshing set to true gives flags 0x2, so only this call runs and the
            // spinner shows. The other views keep their state.
            this.swipeRefreshLayout.setRefreshing(viewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
