/*
 * Holds public handles to a TabLayout, a Toolbar and a ViewPager so callers can reach them without
 * looking them up by id. No variables are bound and there is no inflate helper, so instances come
 * only from subclasses through the protected constructor.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsToolbarBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    protected TabsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
