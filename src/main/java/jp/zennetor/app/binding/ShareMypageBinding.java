/*
 * Holds typed references to the QR image, link layout and toolbar of the share-mypage screen, each
 * set once from views the subclass constructor supplies; no variables or inflate methods are
 * declared here.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareMypageBinding extends ViewDataBinding {

    public final android.widget.ImageView qrImage;
    public final android.widget.LinearLayout linkLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ShareMypageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView qrImage
        , android.widget.LinearLayout linkLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.qrImage = qrImage;
        this.linkLayout = linkLayout;
        this.toolbar = toolbar;

    }
}
