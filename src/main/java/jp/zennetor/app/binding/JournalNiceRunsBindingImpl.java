/*
 * Ties the nice-runs screen to a NiceRunViewModel. setViewModel and the two LiveData observers
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits under a lock, reads only the model values whose masks they hit, re-registers
 * observers on the state and loading LiveData, and pushes the results onto the views. Three small
 * listener classes hold the model, so that scrolling to the end of the list calls reload and both
 * pull-to-refresh and the retry button call refresh. The constructor ends with invalidateAll, so
 * the first pass binds everything, including the fixed indicator colour.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class JournalNiceRunsBindingImpl extends JournalNiceRunsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expression, so mapBindings finds it by id and stores it in
        // slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journal_nice_run_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 of the bindings array; executeBindings writes the load state and the retry listener
     * to it.
     */
    @NonNull
    private final jp.zennetor.app.ui.view.LoadStateView mboundView3;
    // listeners
    private OnScrollEndActionImpl mViewModelReloadKotlinJvmFunctions0;
    /**
     * These holders, and the reload action above them, are created the first time a model is bound
     * and are then reused; setValue only swaps the model they call into.
     */
    private RefreshListenerImpl mViewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener;
    private RetryListenerImpl mViewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener;

    public JournalNiceRunsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 5-slot array: tagged views in slots 0
        // to 3 and the toolbar, found by id, in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JournalNiceRunsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. Slot 0 is viewModel.state and slot 1 is
        // viewModel.loading, the same slots that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags that were used to find these views; the toolbar was found by id
        // and is left untouched.
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.zennetor.app.ui.view.LoadStateView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Sets only the invalidate-all bit, which every mask in executeBindings includes, so the
        // first pass applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work, because bit 3 (0x8) is part
                // of every mask tested in executeBindings: 0xc, 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The bit can come from
            // setViewModel, a LiveData change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller that this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 5 is the binding id of the view model variable
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.nicerun.NiceRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.nicerun.NiceRunViewModel ViewModel) {
        // Bit 2 (0x4) is part of the listener mask 0xc, the state mask 0xd and the loading mask
        // 0xe, so a new model, or null, refreshes all of them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding, which is itself an Observable, see that the viewModel
        // variable changed.
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state, 1 for
        // loading. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelState, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. It sets bit 0, which
        // only the 0xd mask tests, so only the load-state view is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 1 is tested only by the 0xe mask, so a change in loading updates only the refreshing
        // indicator.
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
        // Taking and clearing the flags under the same lock means that a change arriving during
        // the pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.zennetor.app.ui.view.LoadState viewModelStateGetValue = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue2 = null;
        // Reads the model once so that the whole pass works on one model, even if setViewModel
        // runs in the meantime.
        jp.zennetor.app.ui.nicerun.NiceRunViewModel viewModel = mViewModel;
        OnScrollEndActionImpl viewModelReloadKotlinJvmFunctions0 = null;
        RetryListenerImpl viewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        RefreshListenerImpl viewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelState = null;

        // 0xf covers all four flags; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // The listeners depend only on the model itself, so they are rebuilt only for bit
                // 2 or bit 3. With a null model all three stay null, and the views below receive
                // null listeners.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::reload
                    viewModelReloadKotlinJvmFunctions0 = (((mViewModelReloadKotlinJvmFunctions0 == null) ? (mViewModelReloadKotlinJvmFunctions0 = new OnScrollEndActionImpl()) : mViewModelReloadKotlinJvmFunctions0).setValue(viewModel));
                    // read viewModel::refresh
                    viewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener = (((mViewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener = new RefreshListenerImpl()) : mViewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    // read viewModel::refresh
                    viewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener = (((mViewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener == null) ? (mViewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener = new RetryListenerImpl()) : mViewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener).setValue(viewModel));
                }


                // 0xd combines the state, model and invalidate-all bits. Example: a state change
                // alone gives dirtyFlags 0x1. 0x1 & 0xd is nonzero, so this block runs, while 0x1
                // & 0xc and 0x1 & 0xe are zero, so the listener and loading blocks are skipped.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Runs even when viewModelState is null; registering null drops any
                        // observer left on an earlier model's LiveData.
                        updateLiveDataRegistration(0, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Slot 1 links this LiveData to onChangeViewModelLoading.
                        updateLiveDataRegistration(1, viewModelLoading);


                        // A missing model, LiveData or value leaves viewModelLoadingGetValue2
                        // null, and safeUnbox turns that null into false, which stops the
                        // refreshing indicator.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue2 = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue2);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // These three listeners are set only when the model changed or everything was
            // invalidated, and they are null when there is no model.
            jp.zennetor.app.util.UiExtensionsKt.setOnScrollEnd(this.recyclerView, viewModelReloadKotlinJvmFunctions0);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshJpZennetorAppUiViewSwipeRefreshLayoutOnRefreshListener);
            jp.zennetor.app.util.UiExtensionsKt.setOnRetryClick(this.mboundView3, viewModelRetryJpZennetorAppUiViewLoadStateViewOnRetryListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The colour does not depend on the model, so it is set only on the invalidate-all
            // bit: on the first pass and after each invalidateAll.
            jp.zennetor.app.util.UiExtensionsKt.setIndicatorColor(this.swipeRefreshLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelStateGetValue is null when there is no model or the LiveData holds no
            // value, and setLoadState receives that null.
            jp.zennetor.app.util.UiExtensionsKt.setLoadState(this.mboundView3, viewModelStateGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnScrollEndActionImpl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private jp.zennetor.app.ui.nicerun.NiceRunViewModel value;
        /**
         * Returns null for a null model, so the caller gets no listener instead of one whose
         * invoke would dereference null.
         */
        public OnScrollEndActionImpl setValue(jp.zennetor.app.ui.nicerun.NiceRunViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Scrolling to the end calls reload. Both the refresh listener and the retry listener
            // below call refresh.
            this.value.reload();
            return null;
        }
    }
    public static class RefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private jp.zennetor.app.ui.nicerun.NiceRunViewModel value;
        public RefreshListenerImpl setValue(jp.zennetor.app.ui.nicerun.NiceRunViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Pull-to-refresh calls the same refresh method as the retry button.
            this.value.refresh();
        }
    }
    public static class RetryListenerImpl implements jp.zennetor.app.ui.view.LoadStateView.RetryListener{
        private jp.zennetor.app.ui.nicerun.NiceRunViewModel value;
        public RetryListenerImpl setValue(jp.zennetor.app.ui.nicerun.NiceRunViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
