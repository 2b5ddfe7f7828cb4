/*
 * Abstract binding for the fragment_newest_journal layout. It exposes the LoadStateView,
 * RecyclerView and SwipeRefreshLayout as public final fields and keeps a JournalViewModel2 in
 * mViewModel. The inflate overloads build the concrete subclass through ViewDataBinding, with the
 * three-argument one supplying the default binding component. setViewModel is left to that
 * subclass, as NewestJournalBindingImpl shows.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class NewestJournalBinding extends ViewDataBinding {
    public static NewestJournalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewestJournalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NewestJournalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_newest_journal, root, attachToRoot, component);
    }
    // views
    public final jp.zennetor.app.ui.view.LoadStateView loadStateView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    protected jp.zennetor.app.ui.main.journal.JournalViewModel2 mViewModel;

    protected NewestJournalBinding(Object bindingComponent, View root, int localFieldCount
        , jp.zennetor.app.ui.view.LoadStateView loadStateView
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Views are stored after the base constructor has taken the root and the observed-field
        // count.
        super(bindingComponent, root, localFieldCount);
        this.loadStateView = loadStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.main.journal.JournalViewModel2 ViewModel);
}
