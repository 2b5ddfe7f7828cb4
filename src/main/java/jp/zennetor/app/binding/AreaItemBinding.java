/*
 * Gives typed access to the single text view of the item_area layout and inflates that layout
 * through the data binding runtime, returning the binding as this type.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class AreaItemBinding extends ViewDataBinding {

    public final android.widget.TextView areaNameText;

    protected AreaItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView areaNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.areaNameText = areaNameText;

    }

    /**
     * Delegates to the component variant with whatever default component DataBindingUtil currently
     * holds, so callers need not supply one.
     */
    public static AreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AreaItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.item_area.
        return (AreaItemBinding) inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
    }
}
