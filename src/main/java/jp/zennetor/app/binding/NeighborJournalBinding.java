/*
 * Declares the view handles and view-model slot for the fragment_neighbor_journal layout: a
 * LoadStateView, a RecyclerView and a SwipeRefreshLayout, plus a bindable JournalViewModel2 that a
 * concrete subclass applies in setViewModel. Inflation goes through the Data Binding library,
 * which creates the binding class registered for that layout, and the result is returned under
 * this type.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.main.journal.JournalViewModel2;
import jp.zennetor.app.ui.view.LoadStateView;

public abstract class NeighborJournalBinding extends ViewDataBinding {
    @Bindable
    protected JournalViewModel2 mViewModel;
    public final LoadStateView loadStateView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The three views arrive already located by the subclass, and _localFieldCount gives how many
     * observer slots that subclass reserves.
     */
    protected NeighborJournalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadStateView loadStateView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadStateView = loadStateView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable JournalViewModel2 ViewModel);

	public static NeighborJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default DataBindingComponent. The cast in the overload below succeeds only
		// when the layout maps to a subclass of this type.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NeighborJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (NeighborJournalBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_neighbor_journal, root, attachToRoot, component);
    }
}
