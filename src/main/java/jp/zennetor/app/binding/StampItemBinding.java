/*
 * Abstract binding for the item_stamp layout, keeping its stamp image and stamp container as
 * public final fields. The view model it receives is a MessageStampEvent, passed through the
 * abstract setViewModel. The inflate overloads create the concrete subclass through
 * ViewDataBinding, and the shorter one uses the default binding component.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class StampItemBinding extends ViewDataBinding {
    public static StampItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StampItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StampItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp, root, attachToRoot, component);
    }
    // views
    public final android.widget.ImageView stampImage;
    public final android.widget.LinearLayout stampContainer;

    protected StampItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView stampImage
        ,android.widget.LinearLayout stampContainer
    ) {
        // The base constructor runs first, then each view is assigned once.
        super(bindingComponent, root, localFieldCount);
        this.stampImage = stampImage;
        this.stampContainer = stampContainer;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.journaledit.view.MessageStampEvent ViewModel);
}
