/*
 * Exposes the load-state view, the list and the pull-to-refresh container of the
 * fragment_first_post_journal layout as public fields, and declares setViewModel for a
 * JournalViewModel2. FirstPostJournalBindingImpl, a subclass in this package, implements the
 * setter and connects these views to the view model.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.main.journal.JournalViewModel2;
import jp.zennetor.app.ui.view.LoadStateView;

public abstract class FirstPostJournalBinding extends ViewDataBinding {
    @NonNull
    public final LoadStateView loadState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Only the subclass setter writes this field, and this class offers no getter, so only
     * subclasses read it.
     */
    protected JournalViewModel2 viewModel;

    /**
     * FirstPostJournalBindingImpl calls this with the views pulled from its mapped array at
     * indexes 3, 2 and 1, matching this parameter order.
     */
    protected FirstPostJournalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadStateView loadState
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadState = loadState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FirstPostJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument overload but takes an explicit binding component. The cast
     * succeeds only if the object built for that layout is a FirstPostJournalBinding.
     */
    @Deprecated
    @NonNull
    public static FirstPostJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FirstPostJournalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first_post_journal
            , root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable JournalViewModel2 viewModel);
}
