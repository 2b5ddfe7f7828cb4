/*
 * Gives typed access to the fragment_neighbor layout, whose only bound view is a
 * FragmentContainerView, and inflates that layout through the data binding library. It declares no
 * view model variable.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.zennetor.app.R;

public abstract class NeighborFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected NeighborFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static NeighborFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument overload but takes an explicit binding component, and casts
     * the result to this type.
     */
    @Deprecated
    @NonNull
    public static NeighborFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NeighborFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neighbor
            , root, attachToRoot, bindingComponent);
    }
}
