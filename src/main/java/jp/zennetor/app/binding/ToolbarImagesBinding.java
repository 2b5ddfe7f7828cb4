/*
 * Abstract binding that exposes the three images and the toolbar of a toolbar layout; subclasses
 * pass the mapped views to the constructor, and the views stay fixed after that.
 */
package jp.zennetor.app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarImagesBinding extends ViewDataBinding {
    public final ImageView imageLeft;
    public final ImageView imageCenter;
    public final ImageView imageRight;
    public final Toolbar toolbar;

    /**
     * The views are assigned once here; this class binds no data and keeps no view model.
     */
    protected ToolbarImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.toolbar = toolbar;
    }
}
