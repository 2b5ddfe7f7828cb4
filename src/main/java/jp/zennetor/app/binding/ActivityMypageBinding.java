/*
 * Abstract data binding base for the mypage activity layout: a concrete subclass locates the views
 * and passes them in, and only the toolbar is kept as a public field.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMypageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar mypageToolbar;

    protected ActivityMypageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.FrameLayout mypageFragmentContainer
        , androidx.appcompat.widget.Toolbar mypageToolbar
        ) {
        // Hands the binding component, root and local field count to ViewDataBinding, which tracks
        // observed fields by that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.mypageToolbar = mypageToolbar;
    }
}
