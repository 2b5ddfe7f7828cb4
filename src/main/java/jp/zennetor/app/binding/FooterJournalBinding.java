/*
 * Abstract binding for the footer_journal layout that keeps a JournalViewModel2 reference. Callers
 * get instances through inflate, which passes the layout resource to the data-binding inflation
 * path and casts the result. Concrete subclasses decide what setViewModel does with the model.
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
import jp.zennetor.app.ui.main.journal.JournalViewModel2;

public abstract class FooterJournalBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field as-is. This class never assigns it, so its value depends
     * entirely on the subclass's setViewModel.
     */
    protected JournalViewModel2 mViewModel;

    protected FooterJournalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public JournalViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FooterJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FooterJournalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_journal, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable JournalViewModel2 viewModel);
}
