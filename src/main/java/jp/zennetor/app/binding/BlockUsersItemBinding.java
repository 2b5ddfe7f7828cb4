/*
 * Gives typed access to the views of the item_block_users layout (a root LinearLayout, an avatar
 * image, a name label and a block button) and to the BlockUserViewModel bound to them. Callers get
 * an instance from inflate, which inflates the layout and returns the binding object registered
 * for it. They then pass a view model to setViewModel, which a subclass implements by storing it
 * in the protected viewModel field that getViewModel reads back.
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

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.block.BlockUserViewModel;

public abstract class BlockUsersItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MaterialButton blockButton;
    protected BlockUserViewModel viewModel;

    /**
     * Subclass constructors pass the views in exactly this parameter order after finding them in
     * the inflated tree. Each view is stored unchanged in a public final field.
     */
    protected BlockUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView avatarImage
        , TextView nameText
        , MaterialButton blockButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.blockButton = blockButton;
    }

    @NonNull
    public static BlockUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlockUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockUsersItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_block_users
            , root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable BlockUserViewModel viewModel);

    /**
     * Returns whatever the subclass setter last stored, or null if setViewModel has not been
     * called yet.
     */
    @Nullable
    public BlockUserViewModel getViewModel() {
        return viewModel;
    }
}
