/*
 * Holds typed references to the views of one journal comment row and inflates
 * R.layout.item_journal_comment into that binding. The constructor receives the views already
 * found in the inflated tree and keeps those that have fields. The CommentViewModel passed to
 * setViewModel is the single mutable state a subclass binds from. getViewModel reads that same
 * field back, so code holding only the binding can reach the row's current model.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class ItemJournalCommentBinding extends ViewDataBinding {
    public final LinearLayout commentRoot;
    public final TextView commentUserName;
    public final TextView commentDate;
    public final ImageView commentAvatar;
    public final FrameLayout commentLikeLayout;
    public final TextView commentLikeCount;
    public final TextView commentReplyCount;
    public final FrameLayout commentReplyLayout;
    public final TextView commentText;
    /**
     * Marked nullable, unlike the other views, so any code touching the divider must check for
     * null first.
     */
    @Nullable
    public final View commentDivider;
    public final ImageView commentIcon;
    public final TextView commentMenu;
    public final LinearLayout journalCommentReplyContainer;
    public final TextView journalCommentReplyCount;
    public final View journalCommentReplyLine;
    /**
     * Written by setViewModel implementations and returned as-is by getViewModel.
     */
    @Nullable
    protected jp.zennetor.app.ui.journaldetail.CommentViewModel viewModel;

    /**
     * Nothing is looked up here; every view arrives from the caller and is assigned once.
     */
    protected ItemJournalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout commentRoot, LinearLayout commentBody, TextView commentUserName, TextView commentDate, ImageView commentAvatar, FrameLayout commentLikeLayout, TextView commentLikeCount, TextView commentReplyCount, FrameLayout commentReplyLayout, TextView commentText, View commentDivider, ConstraintLayout commentContainer, ImageView commentIcon, TextView commentMenu, LinearLayout journalCommentReplyContainer, TextView journalCommentReplyCount, View journalCommentReplyLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRoot = commentRoot;
        this.commentUserName = commentUserName;
        this.commentDate = commentDate;
        this.commentAvatar = commentAvatar;
        this.commentLikeLayout = commentLikeLayout;
        this.commentLikeCount = commentLikeCount;
        this.commentReplyCount = commentReplyCount;
        this.commentReplyLayout = commentReplyLayout;
        this.commentText = commentText;
        this.commentDivider = commentDivider;
        this.commentIcon = commentIcon;
        this.commentMenu = commentMenu;
        this.journalCommentReplyContainer = journalCommentReplyContainer;
        this.journalCommentReplyCount = journalCommentReplyCount;
        this.journalCommentReplyLine = journalCommentReplyLine;
    }

    /**
     * getViewModel returns only what an implementation stores in the viewModel field.
     */
    public abstract void setViewModel(@Nullable jp.zennetor.app.ui.journaldetail.CommentViewModel viewModel);

    @Nullable
    public jp.zennetor.app.ui.journaldetail.CommentViewModel getViewModel() {
        // May be null, so callers must check before dereferencing.
        return viewModel;
    }

    @NonNull
    public static ItemJournalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJournalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root at once; list rows usually pass false
        // and let the list attach them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_comment, root, attachToRoot, component);
    }
}
