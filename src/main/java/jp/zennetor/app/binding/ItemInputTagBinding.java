/*
 * Gives callers the JournalTagEditText of the item_input_tag layout as tagInput, with no bound
 * variables. Instances come from inflating that layout through the Data Binding library, and the
 * result is cast to this type.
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
import jp.zennetor.app.ui.view.JournalTagEditText;

public abstract class ItemInputTagBinding extends ViewDataBinding {
    public final JournalTagEditText tagInput;

    protected ItemInputTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JournalTagEditText tagInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagInput = tagInput;
    }

	public static ItemInputTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to the default DataBindingComponent and delegates to the overload that does
		// the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemInputTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ItemInputTagBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_input_tag, root, attachToRoot, component);
    }
}
