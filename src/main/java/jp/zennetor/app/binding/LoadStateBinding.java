/*
 * Binds a loading screen, made of a RecyclerView and a LoadStateView inside a FrameLayout, to a
 * JournalDetailViewModel. setViewModel raises flag 0x2, and a change in the observed loadState
 * LiveData (local field 0) raises 0x1 through onFieldChange. executeBindings then re-reads the
 * view model, re-registers the LiveData observer and pushes the current LoadState into the
 * LoadStateView. When the view model itself changes, two reusable listener objects are pointed at
 * it, so that reaching the end of the list calls reload and pressing retry calls retry.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoadStateBinding extends FragmentJournalReplyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final jp.zennetor.app.ui.view.LoadStateView loadStateView;
    // cached listener stubs
    private jp.zennetor.app.binding.LoadStateBinding.RetryHandler retryListener;
    private jp.zennetor.app.binding.LoadStateBinding.ReloadAction retryAction;

    public LoadStateBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the container, 1 the RecyclerView and 2 the LoadStateView.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3 , sIncludes, sViewsWithIds));
    }
    private LoadStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the loadState LiveData registered at
        // index 0.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.loadStateView = (jp.zennetor.app.ui.view.LoadStateView) bindings[2];
        this.loadStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. It lies inside both the 0x7 and 0x6 masks, so a full
                // pass binds the listeners and the load state together.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(jp.zennetor.app.ui.journaldetail.JournalDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot is ignored and schedules no
                // rebind.
                return onChangeLiveData((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> LiveData, int fieldId) {
        // fieldId 0 stands for a change of the whole value. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        jp.zennetor.app.ui.journaldetail.JournalDetailViewModel viewModel = this.viewModel;
        jp.zennetor.app.ui.view.LoadState liveDataGetValue = null;
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> liveData = null;
        jp.zennetor.app.binding.LoadStateBinding.ReloadAction viewModelReloadAction = null;
        jp.zennetor.app.binding.LoadStateBinding.RetryHandler viewModelRetryHandler = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are refreshed only when the view model changed or on a full rebind
                // (mask 0x6). A loadState-only change (0x1) skips this block, and a null view
                // model leaves both handlers null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    if (retryListener == null) {
                        retryListener = new jp.zennetor.app.binding.LoadStateBinding.RetryHandler();
                    }
                    // read viewModel::retry
                    viewModelRetryHandler = retryListener.setValue(viewModel);
                    if (retryAction == null) {
                        retryAction = new jp.zennetor.app.binding.LoadStateBinding.ReloadAction();
                    }
                    // read viewModel::reload
                    viewModelReloadAction = retryAction.setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel.loadState
                    liveData = viewModel.getLoadState();
                }
                // This call runs even when liveData is null, so the previous registration in slot
                // 0 is dropped when the model goes away or returns a different LiveData.
                updateLiveDataRegistration(0, liveData);


                if (liveData != null) {
                    // read viewModel.loadState.getValue()
                    liveDataGetValue = liveData.getValue();
                }
        }
        // For example, flags 0x1 alone give 0x1 & 0x6 = 0, so the scroll and retry handlers are
        // left as they are and only the load state below is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setOnScrollEnd(this.recyclerView, viewModelReloadAction);
            jp.zennetor.app.util.UiExtensionsKt.setOnRetryClick(this.loadStateView, viewModelRetryHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // liveDataGetValue stays null when there is no view model, no LiveData or no value
            // yet, and that null is passed on unchanged.
            jp.zennetor.app.util.UiExtensionsKt.setLoadState(this.loadStateView, liveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ReloadAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private jp.zennetor.app.ui.journaldetail.JournalDetailViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.reload(); return null;
        }

        public jp.zennetor.app.binding.LoadStateBinding.ReloadAction setValue(jp.zennetor.app.ui.journaldetail.JournalDetailViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no handler rather than one
            // holding a null target.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards LoadStateView retry callbacks to the retry method of whichever view model setValue
     * last stored.
     */
    public static class RetryHandler implements jp.zennetor.app.ui.view.LoadStateView.RetryListener {
        private jp.zennetor.app.ui.journaldetail.JournalDetailViewModel value;
        @Override
        public void onRetry(){
            value.retry();
        }

        public jp.zennetor.app.binding.LoadStateBinding.RetryHandler setValue(jp.zennetor.app.ui.journaldetail.JournalDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    // 0x1: viewModel.loadState changed, 0x2: viewModel set, 0x4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
