/*
 * Gives typed access to the dialog_fragment_member_license layout: a logo image, name and status
 * labels and a close button, plus the MyPageViewModel bound to them. inflate produces the binding
 * for that layout. setViewModel, implemented by MemberLicenseDialogBindingImpl, stores the view
 * model that getViewModel returns.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.mypage.MyPageViewModel;

public abstract class MemberLicenseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView closeButton;
    protected MyPageViewModel viewModel;

    /**
     * MemberLicenseDialogBindingImpl passes views from its mapped array in exactly this parameter
     * order, so reordering parameters here requires the same change in that subclass.
     */
    protected MemberLicenseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView imageView2
        , TextView textViewLogo
        , TextView nameText
        , LinearLayout statusArea
        , LinearLayout userArea
        , ImageView logoImage
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.closeButton = closeButton;
    }

    @NonNull
    public static MemberLicenseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberLicenseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberLicenseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_member_license
            , root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public MyPageViewModel getViewModel() {
        return viewModel;
    }
}
