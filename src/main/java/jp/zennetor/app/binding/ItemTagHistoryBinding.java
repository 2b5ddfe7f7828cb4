/*
 * Declares the typed handle for a tag history row, whose only view is a CheckedTextView exposed as
 * tagHistory; the row has no variables. The inflate methods create it from
 * R.layout.item_tag_history through ViewDataBinding.inflateInternal, and callers then work with
 * the row through tagHistory.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

/**
 * Row binding for item_tag_history. It has no variables; the adapter sets the text and the check
 * state of the tag directly.
 */
public abstract class ItemTagHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView tagHistory;

    /**
     * The subclass passes zero for _localFieldCount, since nothing is observed.
     */
    protected ItemTagHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView tagHistory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagHistory = tagHistory;
    }

    @NonNull
    public static ItemTagHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null, on to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding class built for this layout being this type or a
        // subclass.
        return (ItemTagHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_history
            , root, attachToRoot, bindingComponent);
    }
}
