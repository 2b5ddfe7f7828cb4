/*
 * Offers typed view references for one stamp category entry, inflation of
 * R.layout.item_stamp_category, and a nullable StampCategoryViewModel slot that subclasses bind
 * from. getViewModel returns that same slot, so code holding only the binding can recover the
 * entry's model.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class ItemStampCategoryBinding extends ViewDataBinding {
    public final View categoryDivider;
    public final ConstraintLayout stampCategoryRoot;
    public final TextView categoryName;
    /**
     * Set through setViewModel implementations; may be null, so readers must check it.
     */
    @Nullable
    protected jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel viewModel;

    protected ItemStampCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View categoryDivider, ConstraintLayout stampCategoryRoot, TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDivider = categoryDivider;
        this.stampCategoryRoot = stampCategoryRoot;
        this.categoryName = categoryName;
    }

    public abstract void setViewModel(@Nullable jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel viewModel);

    @Nullable
    public jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemStampCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStampCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_category, root, attachToRoot, component);
    }
}
