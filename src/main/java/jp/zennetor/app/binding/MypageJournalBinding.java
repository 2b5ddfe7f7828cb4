/*
 * Ties a my-page screen's swipe-to-refresh layout to a MypageViewModel: the spinner follows the
 * loading LiveData, and a pull calls the model's refresh. There are three dirty bits: 0x1 loading,
 * 0x2 model, 0x4 everything. setViewModel and onFieldChange set these bits, and executeBindings
 * consumes them under the lock. Only one LiveData slot is watched, and a single listener object is
 * created lazily and re-pointed at each model.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.util.UiExtensionsKt;
import jp.zennetor.app.ui.mypage.MypageViewModel;

public class MypageJournalBinding extends MypageFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is located by id at slot 2; slot 1, the refresh layout, and slot 0, the root,
        // come from the layout's tags.
        sViewsWithIds.put(R.id.mypage_journal_recyclerview, 2);
    }
    // listeners
    private MypageJournalBinding.RefreshListener refreshListener;
    // dirty flags: 0x1 loading, 0x2 viewModel, 0x4 all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public MypageJournalBinding(DataBindingComponent bindingComponent, View root) {
        // A three-entry array: 0 root layout, 1 refresh layout, 2 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MypageJournalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass covering everything, including the accent color.
        markAllDirty();
    }

    /**
     * Replaces the flags with 0x4, which every mask in executeBindings includes.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Marks the loading state as dirty when its LiveData changes.
     */
    private boolean updateLiveData_loading(LiveData<Boolean> loading, int fieldId) {
        // Only fieldId 0 marks loading dirty; other ids leave the flags unchanged and return
        // false.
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
    public void setViewModel(MypageViewModel viewModel) {
        // Bit 0x2 lies in both the 0x7 and 0x6 masks, so the next pass re-reads loading and
        // reattaches the refresh listener.
        this.mViewModel = viewModel;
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
                return updateLiveData_loading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean loadingValueGet = false;
        MypageJournalBinding.RefreshListener onRefresh = null;
        LiveData<Boolean> loading = null;

        // Snapshot and clear happen together under the lock, so updates arriving mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MypageViewModel viewModel = this.mViewModel;
        // Any dirty bit re-reads loading. Example: a loading change gives 0x1, which matches 0x7
        // but not 0x6, so the spinner updates and the listener is left as attached.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (refreshListener == null) {
                    refreshListener = new MypageJournalBinding.RefreshListener();
                }
                // setValue hands back the shared instance, or null when the model is null.
                onRefresh = refreshListener.setValue(viewModel);
            } else {
                onRefresh = null;
            }
            if (viewModel != null) {
                // read viewModel.loading
                loading = viewModel.getLoading();
            }
            // Slot 0 now follows the model's loading LiveData; null clears it when there is no
            // model.
            updateLiveDataRegistration(0, loading);

            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            loadingValueGet = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        }
        // Only a full rebind sets the indicator color, since it does not depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            UiExtensionsKt.setIndicatorColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(loadingValueGet);
        }
        // Only a new model or a full rebind changes the listener; a null model detaches it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.refreshLayout.setOnRefreshListener(onRefresh);
        }
    }
    // Listener Stub Implementations
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Pull-to-refresh hook; onRefresh calls refresh on the model given to setValue.
         */
        private MypageViewModel value;

        @Override
        public void onRefresh() {
            this.value.refresh();
        }

        public RefreshListener setValue(MypageViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings detach the listener instead of
            // attaching an empty one.
            return value == null? null: this;
        }
    }
}
