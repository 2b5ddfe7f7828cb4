/*
 * Holds the root layout, fragment container and toolbar of a host layout as public final fields,
 * so callers reach them without lookups. The constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding, then assigns each view once.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FollowHostBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected FollowHostBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ,androidx.fragment.app.FragmentContainerView fragmentContainer
        ,androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
