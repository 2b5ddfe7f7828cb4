/*
 * Declares the typed handle for one reply row: eight views, with the root LinearLayout first, and
 * the ReplyViewModel variable. The inflate methods create it from R.layout.item_journal_reply
 * through ViewDataBinding.inflateInternal. The caller then passes a model to setViewModel, and
 * ItemJournalReplyBindingImpl turns it into text, image, tint and click updates.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaldetail.ReplyViewModel;

/**
 * Row binding for item_journal_reply: one reply to a comment, bound to a ReplyViewModel.
 */
public abstract class ItemJournalReplyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout replyRoot;
    @NonNull
    public final ImageView replyIcon;
    @NonNull
    public final TextView replyUserName;
    @NonNull
    public final TextView replyDate;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final FrameLayout replyLikeLayout;
    @NonNull
    public final ImageView replyLikeIcon;
    @NonNull
    public final TextView replyLikeCount;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * model is set, or after null is set.
     */
    @Nullable
    protected ReplyViewModel viewModel;

    /**
     * The views arrive in the order the subclass maps them, with the root at index 0.
     * _localFieldCount is the number of LiveData slots the subclass observes; it passes six.
     */
    protected ItemJournalReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout replyRoot, ImageView replyIcon, TextView replyUserName, TextView replyDate, TextView replyText
        , FrameLayout replyLikeLayout, ImageView replyLikeIcon, TextView replyLikeCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyRoot = replyRoot;
        this.replyIcon = replyIcon;
        this.replyUserName = replyUserName;
        this.replyDate = replyDate;
        this.replyText = replyText;
        this.replyLikeLayout = replyLikeLayout;
        this.replyLikeIcon = replyLikeIcon;
        this.replyLikeCount = replyLikeCount;
    }

    public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

    @Nullable
    public ReplyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemJournalReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null, on to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding class built for R.layout.item_journal_reply being this
        // type or a subclass.
        return (ItemJournalReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_reply
            , root, attachToRoot, bindingComponent);
    }
}
