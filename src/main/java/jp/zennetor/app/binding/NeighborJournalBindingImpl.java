/*
 * Binds a journal list screen, a load-state view and a recycler view inside a swipe-refresh layout
 * in a frame, to a JournalViewModel2. Setters and LiveData callbacks only set bits in a dirty-flag
 * mask under the object's lock and ask for a rebind. executeBindings later takes and clears that
 * mask, re-reads the view model's load-state and refreshing LiveData, re-registers observers on
 * them, and pushes values and listeners to the views for whichever bits are set. Three reusable
 * listener holders keep the current view model and forward pull-to-refresh and retry to its
 * refresh, and reaching the list's end to its loadMore.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class NeighborJournalBindingImpl extends NeighborJournalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each listener holder is created on the first bind that has a view model and reused
     * afterwards; later rebinds only swap the view model it points at.
     */
    private  jp.zennetor.app.binding.NeighborJournalBindingImpl.RefreshListener refreshListener;
    private  jp.zennetor.app.binding.NeighborJournalBindingImpl.LoadStateRetryListener loadStateListener;
    private  jp.zennetor.app.binding.NeighborJournalBindingImpl.JournalRetryAction journalRetryAction;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;

    public NeighborJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's four tagged views into an array: index 0 is the root frame, 1 the
        // swipe refresh, 2 the recycler view and 3 the load-state view, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private NeighborJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes: local id 0 is the load
        // state and id 1 is refreshing, the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (jp.zennetor.app.ui.view.LoadStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.loadStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x8 is part of every mask executeBindings
                // tests, so it alone makes every block run and the other bits would add nothing.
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
    public void setViewModel(jp.zennetor.app.ui.main.journal.JournalViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to the 0xd, 0xc and 0xe masks, so a new view model rebinds the
            // LiveData, the listeners and the refreshing state; only the color block is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed; an id other than 0 or 1
                // returns false and schedules nothing.
                return onChangeLoadState((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelLoadState, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelLoadState = null;
        jp.zennetor.app.binding.NeighborJournalBindingImpl.LoadStateRetryListener viewModelLoadStateRetryListener = null;
        jp.zennetor.app.binding.NeighborJournalBindingImpl.JournalRetryAction viewModelJournalRetryAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelRefreshingGetValue = false;
        jp.zennetor.app.ui.view.LoadState viewModelLoadStateGetValue = null;
        jp.zennetor.app.binding.NeighborJournalBindingImpl.RefreshListener viewModelRefreshListener = null;
        jp.zennetor.app.ui.main.journal.JournalViewModel2 viewModel = this.mViewModel;

        // 0xd covers load state (0x1), view model (0x4) and full invalidate (0x8). For example, a
        // load-state emission that set only 0x1 enters here but skips the listener block (0xc) and
        // the refreshing block (0xe).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel::getLoadState
                    viewModelLoadState = viewModel.getLoadState();
                }
            // Registering under id 0 moves the observer to the current LiveData, or drops the old
            // one when it is null. This runs before the value is read so that later emissions set
            // bit 0x1.
            updateLiveDataRegistration(0, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.getLoadState().getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // When viewModel is null these locals stay null, so the views below receive null
                // listeners and no longer call the previous view model.
                if (viewModel != null) {
                    // read (viewModel)::refresh
                    viewModelRefreshListener = ((refreshListener == null) ? (refreshListener = new jp.zennetor.app.binding.NeighborJournalBindingImpl.RefreshListener()) : refreshListener).setValue(viewModel);
                    // read (viewModel)::refresh
                    viewModelLoadStateRetryListener = ((loadStateListener == null) ? (loadStateListener = new jp.zennetor.app.binding.NeighborJournalBindingImpl.LoadStateRetryListener()) : loadStateListener).setValue(viewModel);
                    // read (viewModel)::retry
                    viewModelJournalRetryAction = ((journalRetryAction == null) ? (journalRetryAction = new jp.zennetor.app.binding.NeighborJournalBindingImpl.JournalRetryAction()) : journalRetryAction).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel::getRefreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
            updateLiveDataRegistration(1, viewModelRefreshing);


                // safeUnbox turns a null Boolean into false, so a refreshing LiveData with no
                // value yet leaves the spinner hidden.
                if (viewModelRefreshing != null) {
                    // read viewModel.getRefreshing().getValue()
                    viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setLoadState(this.loadStateView, viewModelLoadStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setOnRetryClick(this.loadStateView, viewModelLoadStateRetryListener);
            jp.zennetor.app.util.UiExtensionsKt.setOnScrollEnd(this.recyclerView, viewModelJournalRetryAction);
            this.swipeRefresh.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The accent color comes from resources and does not depend on the view model, so it
            // is applied only on a full invalidate.
            jp.zennetor.app.util.UiExtensionsKt.setIndicatorColor(this.swipeRefresh, androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefresh.setRefreshing(viewModelRefreshingGetValue);
        }
    }
    // Listener Stub Implementations
    public static class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public RefreshListener setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to a
            // view to clear its listener; the holder itself still stores the null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    public static class LoadStateRetryListener implements jp.zennetor.app.ui.view.LoadStateView.RetryListener{
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public LoadStateRetryListener setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // A retry from the load-state view reloads from the start, just as a pull to refresh
            // does.
            this.value.refresh();
        }
    }
    public static class JournalRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private jp.zennetor.app.ui.main.journal.JournalViewModel2 value;
        public JournalRetryAction setValue(jp.zennetor.app.ui.main.journal.JournalViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Reaching the end of the list asks for the next page rather than reloading.
            this.value.loadMore();
            return null;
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
