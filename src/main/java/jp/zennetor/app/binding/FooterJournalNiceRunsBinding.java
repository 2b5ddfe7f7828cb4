/*
 * Holds the NiceRunViewModel for the nice-run footer and inflates footer_journal_nice_runs; the
 * subclass stores the model through setViewModel, and getViewModel reads it back.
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

/**
 * Base for the footer_journal_nice_runs layout: the progress row under the nice-run users.
 */
public abstract class FooterJournalNiceRunsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; null until a model is set.
     */
    protected NiceRunViewModel mViewModel;

    protected FooterJournalNiceRunsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public NiceRunViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FooterJournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterJournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the mapper builds a subclass of this type for footer_journal_nice_runs;
        // any other type fails the cast.
        return (FooterJournalNiceRunsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_journal_nice_runs, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable NiceRunViewModel viewModel);
}
