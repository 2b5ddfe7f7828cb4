package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.magazine.MagazineItemViewModel;

/**
 * Binding for one magazine list item: an image with title, subtitle and date text, filled from
 * MagazineItemViewModel.
 */
public abstract class MagazineItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Set through setViewModel. A list adapter reusing this binding swaps it per item.
     */
    protected MagazineItemViewModel viewModel;

    protected MagazineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    /**
     * Null is allowed, for example while a recycled item waits for its next model.
     */
    public abstract void setViewModel(@Nullable MagazineItemViewModel viewModel);

    @Nullable
    public MagazineItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MagazineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent) {
        // Shortcut that uses the default DataBindingComponent.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * with the addition of the {@link androidx.databinding.DataBindingComponent} used to bind extra components.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param container The container to inflate into.
     * @param attachToParent Whether to attach the inflated View to the container.
     * @param component The DataBindingComponent or null.
     */
    @Deprecated
    @NonNull
    public static MagazineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.item_magazine. For list items, pass the parent with attachToParent
        // false so the row gets its layout params but the list adds it itself.
        return ViewDataBinding.<MagazineItemBinding>inflateInternal(inflater, R.layout.item_magazine, container, attachToParent, component);
    }

}
