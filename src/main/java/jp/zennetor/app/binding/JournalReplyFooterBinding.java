package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaldetail.JournalDetailViewModel;

/**
 * This footer binding exposes no views. Its only state is the view model whose loading flag drives
 * the footer's progress bar.
 */
public abstract class JournalReplyFooterBinding extends ViewDataBinding {
    protected JournalDetailViewModel mViewModel;

    protected JournalReplyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable JournalDetailViewModel viewModel);

    /**
     * Uses the app-wide default DataBindingComponent, so any binding adapters registered as the
     * default also apply to this layout.
     */
    @NonNull
    public static JournalReplyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * with the addition of the {@link androidx.databinding.DataBindingComponent} used to bind extra components.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param container The container to inflate into.
     * @param attachToParent Whether to attach the inflated View to the container.
     * @param component The DataBindingComponent or null.
     */
    @Deprecated
    @NonNull
    public static JournalReplyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.footer_journal_reply. With a null container the root gets no layout
        // params from a parent and is not attached.
        return ViewDataBinding.<JournalReplyFooterBinding>inflateInternal(inflater, R.layout.footer_journal_reply, container, attachToParent, component);
    }

}
