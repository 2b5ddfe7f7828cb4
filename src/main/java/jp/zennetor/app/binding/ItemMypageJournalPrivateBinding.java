/*
 * Abstract binding base for the private journal item on the mypage list. It declares no view
 * fields or variables, so it adds only the inflate helpers.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class ItemMypageJournalPrivateBinding extends ViewDataBinding {

    protected ItemMypageJournalPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemMypageJournalPrivateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMypageJournalPrivateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding registered for R.layout.item_mypage_journal_private
        // extending this class.
        return (ItemMypageJournalPrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mypage_journal_private, root, attachToRoot, component);
    }

}
