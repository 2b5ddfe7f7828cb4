/*
 * Declares the view handles and view-model slot for the fragment_following_journal layout: a
 * LoadStateView, a RecyclerView and a SwipeRefreshLayout, plus a bindable JournalViewModel2 that a
 * concrete subclass applies in setViewModel. The static inflate methods go through the Data
 * Binding library, which builds the binding class registered for that layout and returns it under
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

public abstract class FollowingJournalBinding extends ViewDataBinding {
    @Bindable
    protected JournalViewModel2 mViewModel;
    public final LoadStateView loadStateView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass passes the three views in, already located; _localFieldCount is the number of
     * observer slots the subclass reserves.
     */
    protected FollowingJournalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadStateView loadStateView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadStateView = loadStateView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable JournalViewModel2 ViewModel);

	public static FollowingJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent. The cast in the overload below holds only if the
		// layout resolves to a subclass of this type.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FollowingJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FollowingJournalBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_following_journal, root, attachToRoot, component);
    }
}
