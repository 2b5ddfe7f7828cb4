/*
 * Declares a binding type for a layout with a Toolbar, title, subtitle and empty-state text views,
 * and three FrameLayout containers. These are exposed as public final fields that the constructor
 * sets once. It has no variables, inflate helpers or binding logic, so a subclass supplies the
 * mapped views.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ToolbarBinding extends ViewDataBinding {

    public final android.widget.FrameLayout bodyContainer;

    public final android.widget.FrameLayout contentContainer;

    public final android.widget.FrameLayout headerContainer;

    public final android.widget.TextView subtitleView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView emptyTextView;

    public final android.widget.TextView titleView;

    /**
     * The parameters follow an order that differs from the field order; each stored reference goes
     * to the field of the same name.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyTextView, android.widget.TextView subtitleView
        , android.widget.FrameLayout headerContainer, android.widget.FrameLayout bodyContainer
        , androidx.constraintlayout.widget.Guideline guide1, androidx.constraintlayout.widget.Guideline guide2
        , android.widget.TextView titleView, android.widget.ImageView thumbnailView
        , android.widget.TextView textView, androidx.appcompat.widget.Toolbar toolbar
        , android.widget.FrameLayout contentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.emptyTextView = emptyTextView;
        this.titleView = titleView;
    }

}
