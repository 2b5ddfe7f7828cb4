/*
 * Abstract binding base for the journal reply fragment layout. It exposes the RecyclerView and
 * holds the JournalDetailViewModel that a concrete subclass stores through setViewModel.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class FragmentJournalReplyBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected jp.zennetor.app.ui.journaldetail.JournalDetailViewModel viewModel;

    protected FragmentJournalReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.journaldetail.JournalDetailViewModel viewModel);

    public static FragmentJournalReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentJournalReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.fragment_journal_reply through inflateInternal; the cast requires the
        // binding registered for that layout to extend this class.
        return (FragmentJournalReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journal_reply, root, attachToRoot, component);
    }

}
