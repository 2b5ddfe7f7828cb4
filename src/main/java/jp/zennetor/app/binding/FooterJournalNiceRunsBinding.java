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

/**
 * The footer of the nice-run user list: its progress bar shows while the list loads.
 */
public abstract class FooterJournalNiceRunsBinding extends ViewDataBinding {
    @Nullable
    protected NiceRunViewModel mViewModel;

    protected FooterJournalNiceRunsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NiceRunViewModel viewModel);

    @NonNull
    public static FooterJournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterJournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FooterJournalNiceRunsBinding>inflateInternal(inflater, R.layout.footer_journal_nice_runs, container, attachToParent, component);
    }
}
