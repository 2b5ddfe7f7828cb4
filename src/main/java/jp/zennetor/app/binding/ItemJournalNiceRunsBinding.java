/*
 * Declares the typed handle for one nice-run user row: four views and the UserFollowViewModel
 * variable. Callers create it through the static inflate methods, which go to
 * ViewDataBinding.inflateInternal with R.layout.item_journal_nice_runs. They then call
 * setViewModel, and ItemJournalNiceRunsBindingImpl turns that variable into view updates.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.nicerun.UserFollowViewModel;

/**
 * Row binding for item_journal_nice_runs: one user who gave a nice run, with the follow and
 * following buttons, bound to a UserFollowViewModel.
 */
public abstract class ItemJournalNiceRunsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public final MaterialButton followingButton;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userName;
    /**
     * Holds the last value given to setViewModel. It is null until then, and getViewModel returns
     * it as is.
     */
    @Nullable
    protected UserFollowViewModel mViewModel;

    /**
     * Stores the views the subclass maps from the layout. _localFieldCount tells the base class
     * how many observable slots to keep; the subclass passes four.
     */
    protected ItemJournalNiceRunsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton followButton, MaterialButton followingButton, ImageView userImage, TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.followingButton = followingButton;
        this.userImage = userImage;
        this.userName = userName;
    }

    public abstract void setViewModel(@Nullable UserFollowViewModel viewModel);

    @Nullable
    public UserFollowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemJournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null, on to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalNiceRunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding class that inflateInternal builds for this layout id
        // is this type or a subclass.
        return (ItemJournalNiceRunsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_nice_runs
            , root, attachToRoot, bindingComponent);
    }
}
