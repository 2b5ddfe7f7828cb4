/*
 * Declares the typed handle for the journal detail screen: twenty-six views and the
 * JournalCommentViewModel variable. The constructor only stores each view in its public final
 * field of the same name, so arguments and fields must line up one to one. The inflate methods
 * create the binding from R.layout.fragment_journal_detail through
 * ViewDataBinding.inflateInternal. A subclass supplies setViewModel, which decides how the model
 * reaches the views.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaldetail.JournalCommentViewModel;
import jp.zennetor.app.ui.view.JournalImageView;
import jp.zennetor.app.ui.view.LoadStateView;

/**
 * Binding of R.layout.fragment_journal_detail: the journal, its comment list and the comment input,
 * bound to a JournalCommentViewModel. The constructor takes the views in the order
 * JournalDetailBinding passes them.
 */
public abstract class JournalDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText commentEditText;
    @NonNull
    public final FrameLayout journalCommentLayout;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ImageView journalCommentReplyClose;
    @NonNull
    public final ImageView commentUserIcon;
    @NonNull
    public final AppBarLayout journalDetailAppbar;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final LinearLayout journalDetailCommentArea;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final ConstraintLayout journalDetailContentArea;
    @NonNull
    public final TextView dateText;
    /**
     * JournalImageView and LoadStateView are app view classes. The layout must use those exact
     * classes at these places, or the casts that fill these fields fail.
     */
    @NonNull
    public final JournalImageView journalImage;
    @NonNull
    public final LoadStateView loadStateView;
    @NonNull
    public final FrameLayout loadingFooter;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final Toolbar journalDetailToolbar;
    @NonNull
    public final LinearLayout journalDetailUserArea;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a
     * model is set.
     */
    @Nullable
    protected JournalCommentViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register. Many arguments share a type, such as the TextViews. Swapping two of
     * them still compiles and quietly puts the wrong view in a field.
     */
    protected JournalDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            EditText commentEditText, FrameLayout journalCommentLayout, TextView sendButton,
            RecyclerView commentList, ImageView journalCommentReplyClose, ImageView commentUserIcon,
            AppBarLayout journalDetailAppbar, TextView bodyText, LinearLayout journalDetailCommentArea,
            TextView commentCountText, ConstraintLayout journalDetailContentArea, TextView dateText,
            JournalImageView journalImage, LoadStateView loadStateView, FrameLayout loadingFooter,
            TextView likeCountText, ImageView likeIcon, TextView locationText,
            SwipeRefreshLayout refreshLayout, RecyclerView photoList, Toolbar journalDetailToolbar,
            LinearLayout journalDetailUserArea, TextView titleText, ImageView userIcon,
            TextView userNameText, ProgressBar loadingProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEditText = commentEditText;
        this.journalCommentLayout = journalCommentLayout;
        this.sendButton = sendButton;
        this.commentList = commentList;
        this.journalCommentReplyClose = journalCommentReplyClose;
        this.commentUserIcon = commentUserIcon;
        this.journalDetailAppbar = journalDetailAppbar;
        this.bodyText = bodyText;
        this.journalDetailCommentArea = journalDetailCommentArea;
        this.commentCountText = commentCountText;
        this.journalDetailContentArea = journalDetailContentArea;
        this.dateText = dateText;
        this.journalImage = journalImage;
        this.loadStateView = loadStateView;
        this.loadingFooter = loadingFooter;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.locationText = locationText;
        this.refreshLayout = refreshLayout;
        this.photoList = photoList;
        this.journalDetailToolbar = journalDetailToolbar;
        this.journalDetailUserArea = journalDetailUserArea;
        this.titleText = titleText;
        this.userIcon = userIcon;
        this.userNameText = userNameText;
        this.loadingProgressBar = loadingProgressBar;
    }

    public abstract void setViewModel(@Nullable JournalCommentViewModel viewModel);

    @Nullable
    public JournalCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static JournalDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null, on to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JournalDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // No cast is written because inflateInternal is generic and its return type is inferred.
        // If the binding class built for this layout is not a JournalDetailBindingBase, a
        // ClassCastException is raised at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journal_detail, root, attachToRoot, component);
    }
}
