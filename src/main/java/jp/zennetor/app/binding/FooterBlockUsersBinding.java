/*
 * Declares the binding type for the footer_block_users layout. It holds the bindable
 * BlockUsersViewModel that a concrete subclass applies through setViewModel and exposes through
 * getViewModel. Its inflate methods build the layout through the Data Binding library and cast the
 * result to this type.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.block.BlockUsersViewModel;

public abstract class FooterBlockUsersBinding extends ViewDataBinding {
    @Bindable
    protected BlockUsersViewModel mViewModel;

    protected FooterBlockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable BlockUsersViewModel ViewModel);

    public BlockUsersViewModel getViewModel() {
        return mViewModel;
    }

	public static FooterBlockUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent. The cast in the overload below holds only when
		// the layout maps to a subclass of this type.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FooterBlockUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FooterBlockUsersBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.footer_block_users, root, attachToRoot, component);
    }
}
