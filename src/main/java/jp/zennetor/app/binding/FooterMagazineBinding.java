/*
 * Abstract binding base for the magazine footer layout. It exposes the container frame and holds
 * the MagazineViewModel that a concrete subclass stores through setViewModel.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class FooterMagazineBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    protected jp.zennetor.app.ui.magazine.MagazineViewModel viewModel;

    protected FooterMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setViewModel(jp.zennetor.app.ui.magazine.MagazineViewModel viewModel);

    public static FooterMagazineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterMagazineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.footer_magazine and returns the binding registered for
        // that layout; the cast requires that binding to extend this class.
        return (FooterMagazineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_magazine, root, attachToRoot, component);
    }

}
