/*
 * Inflates the fragment_prefecture_setting layout into a typed binding: the shorter inflate passes
 * the default binding component to the longer one, which calls inflateInternal and casts the
 * result, while the constructor keeps the RecyclerView for callers.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.zennetor.app.R;

/**
 * Binding for fragment_prefecture_setting. It has no variables and only exposes the prefectures
 * list.
 */
public abstract class PrefectureListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView prefectures;

    protected PrefectureListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView prefectures
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once and final, so callers see the same RecyclerView for the binding's whole
        // life.
        this.prefectures = prefectures;
    }

    @NonNull
    public static PrefectureListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrefectureListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException unless the binding made for this layout id extends
        // this class.
        return (PrefectureListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prefecture_setting
            , root, attachToRoot, bindingComponent);
    }
}
