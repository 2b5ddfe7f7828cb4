/*
 * Exposes the ConstraintLayout, the FrameLayout container and the TextView label of the
 * item_removable_tag layout, with no bound variables. The static inflate methods build the binding
 * through the Data Binding library and cast the result to this type.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class ItemRemovableTagBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final TextView label;

    protected ItemRemovableTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, FrameLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        // root is the ConstraintLayout the subclass passes in. It is kept apart from the _root
        // view that goes to the superclass.
        this.root = root;
        this.container = container;
        this.label = label;
    }

	public static ItemRemovableTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent and delegates to the overload below.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemRemovableTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ItemRemovableTagBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_removable_tag, root, attachToRoot, component);
    }
}
