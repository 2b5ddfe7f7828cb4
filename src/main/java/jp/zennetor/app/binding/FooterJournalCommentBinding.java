/*
 * Declares the comment footer's view-model field and abstract setter, and inflates
 * footer_journal_comment through ViewDataBinding so the data-binding mapper builds the
 * implementing subclass; callers hold this type while FooterJournalCommentBindingImpl does the
 * binding.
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
import jp.zennetor.app.ui.journaldetail.JournalCommentViewModel;

/**
 * The comment list's footer: its progress bar shows while a next comment page loads.
 */
public abstract class FooterJournalCommentBinding extends ViewDataBinding {
    @Nullable
    protected JournalCommentViewModel mViewModel;

    protected FooterJournalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable JournalCommentViewModel viewModel);

    @NonNull
    public static FooterJournalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent) {
        // Uses the app-wide default binding component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterJournalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        // Inflates the layout and returns whichever binding the data-binding mapper creates for
        // it, typed as this class.
        return ViewDataBinding.<FooterJournalCommentBinding>inflateInternal(inflater, R.layout.footer_journal_comment, container, attachToParent, component);
    }
}
