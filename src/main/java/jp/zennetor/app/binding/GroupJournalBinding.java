/*
 * Abstract binding for the fragment_group_journal layout. It exposes the RecyclerView and
 * SwipeRefreshLayout as public final fields and holds a JournalViewModel2 in mViewModel for a
 * concrete subclass to bind. The inflate overloads create that subclass through ViewDataBinding,
 * and the shorter one uses the default binding component.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class GroupJournalBinding extends ViewDataBinding {
    public static GroupJournalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupJournalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_group_journal mapping to a subclass of this binding.
        return (GroupJournalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_journal, root, attachToRoot, component);
    }
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    protected jp.zennetor.app.ui.main.journal.JournalViewModel2 mViewModel;

    protected GroupJournalBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Each view is assigned once, after ViewDataBinding has stored the root and the
        // observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.main.journal.JournalViewModel2 ViewModel);
}
