/*
 * Abstract binding for the footer_follow layout that carries a FollowListViewModel. The static
 * inflate methods build a concrete subclass through ViewDataBinding, and that subclass supplies
 * setViewModel.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class FooterFollowBinding extends ViewDataBinding {
    /**
     * Uses the default binding component, so callers need not pass one.
     */
    public static FooterFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FooterFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_follow, root, attachToRoot, component);
    }
    // variables
    protected jp.zennetor.app.ui.follow.FollowListViewModel mViewModel;

    protected FooterFollowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(jp.zennetor.app.ui.follow.FollowListViewModel ViewModel);

    /**
     * Returns whatever was last stored in mViewModel, which is null until a subclass sets it.
     */
    public jp.zennetor.app.ui.follow.FollowListViewModel getViewModel() {
        return mViewModel;
    }
}
