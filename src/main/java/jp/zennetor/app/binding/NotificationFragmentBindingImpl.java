/*
 * Shows a NotificationListViewModel's load state and refreshing flag and wires user gestures back
 * to that view model. Its state is the bit set dirtyFlags: bit 1 for the load-state LiveData, bit
 * 2 for the refreshing LiveData, bit 4 for a new view model and bit 8 for a full rebind. Callbacks
 * and setViewModel only set bits; executeBindings takes a snapshot and applies each group by mask:
 * 0xD for the load state, 0xE for refreshing, 0xC for listeners and 0x8 for the indicator colour.
 * Three small adapter classes forward retry, scroll-end and swipe-refresh events, and each is
 * created once and then reused.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.notification.NotificationListViewModel;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;
import jp.zennetor.app.util.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NotificationFragmentBindingImpl extends FragmentNotificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 4; slot 0 (the root) and slots 1 to 3 are
        // located by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.notification_toolbar, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * These three handlers are created lazily in executeBindings and kept, so later passes
     * re-attach the same instances instead of allocating new ones.
     */
    private RefreshListener refreshListener;
    private RetryHandler retryHandler;
    private ReloadAction reloadAction;
    private long dirtyFlags;

    public NotificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, refresh layout, list, load state view and toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: the load state on local id 0 and the refreshing flag on id
        // 1.
        super(bindingComponent, root, 2, (LoadStateView) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (Toolbar) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.loadState.setTag(null);
        this.notificationList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains, including bit 8 set at construction.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            // Bit 8 alone selects every group, because 0xC, 0xD, 0xE and 0x8 all include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the load state and 1 the refreshing flag; any other id is not registered
        // here and reports no change.
        if (localFieldId == 0) {
            return onChangeNotificationState((LiveData<LoadState>) object, fieldId);
        } else if (localFieldId != 1) {
            return false;
        }
        return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeNotificationState(LiveData<LoadState> notificationState, int fieldId) {
        // Only the whole-value change (fieldId 0) sets bit 1; returning true makes the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(LiveData<Boolean> refreshing, int fieldId) {
        // Bit 2 is tested only by 0xE, so a refreshing change leaves the load state view alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationListViewModel ViewModel) {
        // Bit 4 is inside 0xC, 0xD and 0xE, so a new view model re-attaches the listeners and
        // re-registers both observers; only the colour step, tested by 0x8 alone, is skipped.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step so bits set during this pass trigger a
        // further pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationListViewModel viewModel = this.viewModel;
        LoadState notificationStateValue = null;
        RefreshListener viewModelJavaLangObjectOnRefreshListenerRefreshListenerNotificationViewModelViewModel = null;
        RetryHandler viewModelJavaLangObjectLoadStateViewRetryListenerRetryHandlerNotificationViewModelViewModel = null;
        ReloadAction viewModelJavaLangObjectKotlinJvmFunctionsFunction0KotlinUnitReloadActionNotificationViewModelViewModel = null;
        boolean refreshingJavaLangBoolean = false;
        if ((dirtyFlags & 0xFL) != 0) {


            // With a null view model the listener locals stay null, so the 0xC step below removes
            // every listener from the views.
            if ((dirtyFlags & 0xCL) != 0) {

                if (viewModel != null) {
                    // read RefreshListenerNotificationViewModelViewModel
                    RefreshListener RefreshListener = this.refreshListener;
                    // The cached handler outlives view model changes; attach just repoints it at
                    // the current model.
                    if (this.refreshListener == null) {
                        RefreshListener = new RefreshListener();
                        this.refreshListener = RefreshListener;
                    }
                    viewModelJavaLangObjectOnRefreshListenerRefreshListenerNotificationViewModelViewModel = RefreshListener.attach(viewModel);

                    // read RetryHandlerNotificationViewModelViewModel
                    RetryHandler RetryHandler = this.retryHandler;
                    if (this.retryHandler == null) {
                        RetryHandler = new RetryHandler();
                        this.retryHandler = RetryHandler;
                    }
                    viewModelJavaLangObjectLoadStateViewRetryListenerRetryHandlerNotificationViewModelViewModel = RetryHandler.attach(viewModel);

                    // read ReloadActionNotificationViewModelViewModel
                    ReloadAction ReloadAction = this.reloadAction;
                    if (this.reloadAction == null) {
                        ReloadAction = new ReloadAction();
                        this.reloadAction = ReloadAction;
                    }
                    viewModelJavaLangObjectKotlinJvmFunctionsFunction0KotlinUnitReloadActionNotificationViewModelViewModel = ReloadAction.attach(viewModel);
                }
            }
            if ((dirtyFlags & 0xDL) != 0) {
                LiveData<LoadState> notificationState = null;
                if (viewModel != null) {
                    notificationState = viewModel.getLoadState();
                }
                // Moves the local id 0 observation to the current view model's LiveData, or drops
                // it when there is no view model.
                updateLiveDataRegistration(0, notificationState);

                if (notificationState != null) {
                    notificationStateValue = notificationState.getValue();
                }
            }
            if ((dirtyFlags & 0xEL) != 0) {

                LiveData<Boolean> refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(1, refreshing);

                // A null LiveData or value unboxes to false, so the spinner is turned off rather
                // than the pass throwing.
                refreshingJavaLangBoolean = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xDL) != 0) {
            // A null state, from no view model or no value yet, is passed unchanged to
            // setLoadState.
            UiExtensionsKt.setLoadState(this.loadState, notificationStateValue);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            UiExtensionsKt.setOnRetryClick(this.loadState, viewModelJavaLangObjectLoadStateViewRetryListenerRetryHandlerNotificationViewModelViewModel);
            UiExtensionsKt.setOnScrollEnd(this.notificationList, viewModelJavaLangObjectKotlinJvmFunctionsFunction0KotlinUnitReloadActionNotificationViewModelViewModel);
            // Receives null when there is no view model, which detaches the swipe listener.
            this.refreshLayout.setOnRefreshListener(viewModelJavaLangObjectOnRefreshListenerRefreshListenerNotificationViewModelViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The colour is a fixed resource, so it is applied only on a full rebind and not on
            // data changes.
            UiExtensionsKt.setIndicatorColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xEL) != 0) {
            // Runs for refreshing, view model or full-rebind bits, so the spinner always matches
            // the latest value read above.
            this.refreshLayout.setRefreshing(refreshingJavaLangBoolean);
        }
    }

    /**
     * Forwards the load state view's retry request to refresh on the attached view model.
     */
    public static class RetryHandler implements LoadStateView.RetryListener {
        private NotificationListViewModel viewModel;

        /**
         * Returns null for a null model so the view gets no listener; the stored field is
         * overwritten either way.
         */
        public RetryHandler attach(NotificationListViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onRetry() {
            viewModel.refresh();
        }
    }

    /**
     * Function0 handed to setOnScrollEnd; each invocation calls loadMore on the attached view
     * model.
     */
    public static class ReloadAction implements Function0<Unit> {
        private NotificationListViewModel viewModel;

        public ReloadAction attach(NotificationListViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            viewModel.loadMore();
            return null;
        }
    }

    /**
     * Swipe-to-refresh callback that starts the same refresh as a retry.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        private NotificationListViewModel viewModel;

        /**
         * Follows the same contract as RetryHandler.attach: the field is always updated and null
         * comes back for a null model.
         */
        public RefreshListener attach(NotificationListViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onRefresh() {
            viewModel.refresh();
        }
    }

}
