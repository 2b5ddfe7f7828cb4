/*
 * Connects a MagazineViewModel to the magazine screen. Two LiveData values, the error load state
 * and the refreshing flag, drive the load-state view and the swipe-refresh spinner. Three listener
 * holders route retry, scroll-end and pull-to-refresh events back to the model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under a lock and updates only the views whose masks they hit. The
 * listener objects are cached in fields and re-pointed at the current model, so the views keep
 * receiving the same instances across rebinds.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.zennetor.app.R;

public class MagazineFragmentBindingImpl extends MagazineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // cached listener instances, reused across bindings
    @Nullable
    private RefreshListener mViewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged;
    /**
     * Each cached holder is created the first time executeBindings needs it and reused afterwards.
     * It keeps a reference to the model last passed to its setValue.
     */
    @Nullable
    private RetryListener mViewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged;
    @Nullable
    private RetryAction mViewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd;

    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagazineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the refresh layout, list and load-state view in 1 to 3, and
        // the toolbar in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagazineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.error and 1 for viewModel.refreshing. These match
        // the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (jp.zennetor.app.ui.view.LoadStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the mapping tags on the bound views. setRootTag then links this binding to root.
        this.loadStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x8, the all bit, which every mask in executeBindings includes.
        // The first pass therefore reads both values, builds the listeners and applies the
        // indicator color.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id is reported as not handled. A value of
        // the wrong type under that id fails the cast with ClassCastException.
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.magazine.MagazineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.magazine.MagazineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc, 0xd and 0xe masks, so a new model makes the next pass
            // re-read both LiveData values and re-point all three listeners. notifyPropertyChanged
            // tells observers of this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> ViewModelError, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the binding request a
        // rebind, and bit 0x1 then selects the error branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Same pattern for the refreshing slot: bit 0x2 selects the spinner branch.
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
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass works on one model reference.
        jp.zennetor.app.ui.magazine.MagazineViewModel viewModel = this.viewModel;
        jp.zennetor.app.ui.view.LoadState viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<jp.zennetor.app.ui.view.LoadState> viewModelError = null;
        RefreshListener viewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged = null;
        boolean viewModelRefreshingGetValue = false;
        RetryListener viewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged = null;
        RetryAction viewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;

        // Worked example: if only the refreshing LiveData changed, dirtyFlags is 0x2. Then 0x2 &
        // 0xc is 0 and 0x2 & 0xd is 0, but 0x2 & 0xe is 0x2, so only the refreshing value is
        // re-read and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the viewModel bit plus the all bit, so listeners are re-pointed only for a
            // new model or a full rebind. With a null model the three locals stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // setValue stores the model and returns the holder itself, or null when the model
                // is null.
                viewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged = ((mViewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged == null) ? (mViewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged = new RefreshListener()) : mViewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged).setValue(viewModel);
                viewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged = ((mViewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged == null) ? (mViewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged = new RetryListener()) : mViewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged).setValue(viewModel);
                viewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd = ((mViewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd == null) ? (mViewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd = new RetryAction()) : mViewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd).setValue(viewModel);
            }
            // 0xd covers the error, viewModel and all bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getError()
                        viewModelError = viewModel.getError();
                    }

                    // Moves slot 0 onto the current LiveData, and a null argument drops the
                    // earlier registration. The library only observes LiveData once a lifecycle
                    // owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.getError().getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }
            // 0xe covers the refreshing, viewModel and all bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        viewModelRefreshing = viewModel.getRefreshing();
                    }

                    // Same registration step for slot 1.
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    // a missing value unboxes to false
                    viewModelRefreshingGetValue = safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        }
        // Example: an error change alone gives 0x1. 0x1 & 0xd is nonzero, so the load state is
        // re-applied, while 0x1 & 0xc is 0, so the listeners on the views stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setLoadState(this.loadStateView, viewModelErrorGetValue);
        }
        // Listeners are handed out only in the same passes that rebuilt them. With a null model,
        // all three views receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setOnRetryClick(this.loadStateView, viewModelRetryJavaLangObjectNullAndroidXFragmentBindingAdaptersOnRetryClickAttrChanged);
            jp.zennetor.app.util.UiExtensionsKt.setOnScrollEnd(this.itemList, viewModelRetryJavaLangObjectNullJpZennetorAppUtilUiExtensionsKtSetOnScrollEnd);
            this.refreshLayout.setOnRefreshListener(viewModelRefreshAndroidXFragmentBindingAdaptersOnRefreshAttrChanged);
        }
        // Only the all bit selects this, so the accent color is applied on the first pass and
        // after invalidateAll, never on a model change.
        if ((dirtyFlags & 0x8L) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setIndicatorColor(this.refreshLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Because a missing model or value yields false, the spinner is turned off in those
            // cases.
            this.refreshLayout.setRefreshing(viewModelRefreshingGetValue);
        }
    }

    /**
     * Adapts the model to a Kotlin no-argument function for the list's scroll-end hook. invoke
     * calls retry on the stored model and returns null.
     */
    public static class RetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private jp.zennetor.app.ui.magazine.MagazineViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // A view only gets this holder when setValue was given a non-null model.
            value.retry();
            return null;
        }

        public RetryAction setValue(jp.zennetor.app.ui.magazine.MagazineViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to the
            // view.
            return value == null ? null : this;
        }
    }
    /**
     * Wires the load-state view's retry event to the model's refresh method, not to retry.
     */
    public static class RetryListener implements jp.zennetor.app.ui.view.LoadStateView.RetryListener{
        private jp.zennetor.app.ui.magazine.MagazineViewModel value;
        @Override
        public void onRetry() {
            value.refresh();
        }

        public RetryListener setValue(jp.zennetor.app.ui.magazine.MagazineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Pull-to-refresh listener for the swipe layout; onRefresh forwards to refresh on the stored
     * model.
     */
    public static class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private jp.zennetor.app.ui.magazine.MagazineViewModel value;
        @Override
        public void onRefresh() {
            value.refresh();
        }
        public RefreshListener setValue(jp.zennetor.app.ui.magazine.MagazineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
