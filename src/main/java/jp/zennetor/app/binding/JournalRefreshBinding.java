/*
 * Concrete binding for a layout with a swipe-to-refresh list and a LoadStateView, driven by a
 * JournalViewModel2. It observes two LiveData values: the load state in slot 0 and the refreshing
 * flag in slot 1. It also wraps view-model methods in three reusable listener objects.
 * Pull-to-refresh and the LoadStateView retry both call refresh, while the RecyclerView load-more
 * callback calls loadMore. setViewModel sets bit 0x4 and invalidateAll sets bit 0x8;
 * executeBindings then applies listeners, indicator colour, refreshing state and load state
 * according to those bits.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

public class JournalRefreshBinding extends GroupJournalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is null because no view needs to be found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.zennetor.app.ui.view.LoadStateView mboundView3;
    // variables
    @Nullable
    private JournalRefreshBinding.JournalRefreshListener mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * The three listener fields are created the first time a non-null model is bound. Later passes
     * reuse them and only re-point their value.
     */
    @Nullable
    private JournalRefreshBinding.JournalRefreshRetryAction mViewModelRetryKotlinFunction0;
    @Nullable
    private JournalRefreshBinding.JournalRefreshLoadStateListener mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener;

    public JournalRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView, 3
        // the LoadStateView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JournalRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.zennetor.app.ui.view.LoadStateView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask of executeBindings (0xc, 0xd, 0xe and 0x8 itself), so
                // it alone re-runs every section, including the indicator colour.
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

    /**
     * Bit 0x4 is part of masks 0xc, 0xd and 0xe but not of the 0x8-only colour block. A new model
     * therefore rewires listeners and LiveData without resetting the indicator colour.
     */
    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.main.journal.JournalViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * setValue returns this only for a non-null model. Its result can therefore be passed straight
     * to a view, with null meaning "no listener".
     */
    public static class JournalRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public JournalRefreshListener setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    public static class JournalRefreshLoadStateListener implements jp.zennetor.app.ui.view.LoadStateView.RetryListener {
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public JournalRefreshLoadStateListener setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // The LoadStateView retry path calls refresh(). The RecyclerView load-more action
            // below calls loadMore().
            this.value.refresh();
        }
    }
    /**
     * Passed to setOnLoadMore as a Kotlin Function0. invoke calls loadMore on whatever model was
     * last set.
     */
    public static class JournalRefreshRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public JournalRefreshRetryAction setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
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
        // The flags are snapshotted and cleared under the lock, so changes that arrive during the
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelState = null;
        boolean viewModelIsLoadingGetValue = false;
        JournalRefreshBinding.JournalRefreshListener viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        JournalRefreshBinding.JournalRefreshRetryAction viewModelRetryKotlinFunction0 = null;
        JournalRefreshBinding.JournalRefreshLoadStateListener viewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener = null;
        jp.zennetor.app.ui.view.LoadState viewModelStateGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        jp.zennetor.app.ui.main.journal.JournalViewModel2 viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was replaced or everything was invalidated. With a null model,
            // all three locals stay null, and the views below receive null listeners, detaching
            // the earlier ones.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onRefresh
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new JournalRefreshBinding.JournalRefreshListener()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::retry
                        viewModelRetryKotlinFunction0 = (((mViewModelRetryKotlinFunction0 == null) ? (mViewModelRetryKotlinFunction0 = new JournalRefreshBinding.JournalRefreshRetryAction()) : mViewModelRetryKotlinFunction0).setValue(viewModel));
                        // read viewModel::onRetry
                        viewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener = (((mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener == null) ? (mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener = new JournalRefreshBinding.JournalRefreshLoadStateListener()) : mViewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener).setValue(viewModel));
                    }
            }
            // Mask 0xd covers slot 0 together with the model and invalidation bits. A null
            // LiveData still goes through updateLiveDataRegistration, so the previous observer is
            // removed.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // safeUnbox turns a null value from getRefreshing into false, which stops the refresh
            // spinner.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.value
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value)
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
        }
        // All three listeners are set together because they share the 0xc mask and depend only on
        // the model reference.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setOnRetry(this.mboundView3, viewModelOnRetryJpZennetorAppUiViewLoadStateViewRetryListener);
            jp.zennetor.app.util.UiExtensionsKt.setOnLoadMore(this.recyclerView, viewModelRetryKotlinFunction0);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // colorAccent is resolved against swipeRefreshLayout's context and passed to the
            // setIndicatorColor extension.
            jp.zennetor.app.util.UiExtensionsKt.setIndicatorColor(this.swipeRefreshLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, jp.zennetor.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The load state may be null when the model or its LiveData is missing, and it is
            // passed on unchanged.
            jp.zennetor.app.util.UiExtensionsKt.setItemLoadState(this.mboundView3, viewModelStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
