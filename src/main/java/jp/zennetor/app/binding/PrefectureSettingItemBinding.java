/*
 * Gives typed access to the two TextViews of the item_prefecture_setting layout, a name label and
 * a status label, and inflates that layout through the data binding library. It declares no view
 * model variable.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class PrefectureSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    /**
     * Subclass constructors pass the two views in this order after locating them in the inflated
     * tree.
     */
    protected PrefectureSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @NonNull
    public static PrefectureSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument overload but takes an explicit binding component, and casts
     * the result to this type.
     */
    @Deprecated
    @NonNull
    public static PrefectureSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrefectureSettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prefecture_setting
            , root, attachToRoot, bindingComponent);
    }
}
