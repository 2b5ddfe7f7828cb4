/*
 * Abstract binding for the fragment_journal_nice_runs layout. It exposes the list, the
 * pull-to-refresh container and the toolbar as public final views, and keeps a NiceRunViewModel in
 * mViewModel for a subclass to bind. Its two inflate methods build an instance from that layout
 * through ViewDataBinding.inflateInternal.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.nicerun.NiceRunViewModel;

public abstract class JournalNiceRunsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass's setViewModel writes this field, and its binding pass reads it.
     */
    protected NiceRunViewModel mViewModel;

    protected JournalNiceRunsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; a null model leaves the views without listeners or model values.
     */
    public abstract void setViewModel(@Nullable NiceRunViewModel viewModel);

    @NonNull
    public static JournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent) {
        // Supplies DataBindingUtil's default component, so callers do not pass one.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        // The data-binding runtime picks the concrete instance for this layout id; component may
        // be null.
        return ViewDataBinding.<JournalNiceRunsBinding>inflateInternal(inflater, R.layout.fragment_journal_nice_runs, container, attachToParent, component);
    }

}
