package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.listener.ItemClickListener;
import jp.zennetor.app.ui.journaldetail.CommentViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds a CommentViewModel to one comment row. The layout's views carry ids only, so every view is
 * found through sViewsWithIds. Observed LiveData take local field ids 0 to 8 and dirty bit
 * 1 << id; 0x200 means a new view model and 0x400 a full rebind.
 */
public class ItemJournalCommentBinding2 extends ItemJournalCommentBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_container, 1);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_body, 2);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_avatar, 3);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_user_name, 4);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_date, 5);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_text, 6);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_like_layout, 7);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_like_count, 8);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_icon, 9);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_reply_layout, 10);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_reply_count, 11);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_menu, 12);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_comment_reply_container, 13);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_comment_reply_line, 14);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_comment_reply_count, 15);
        sViewsWithIds.put(jp.zennetor.app.R.id.comment_divider, 16);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ItemJournalCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemJournalCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[6]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (View) bindings[14]
            );
        this.commentRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Every field is a LiveData whose change (fieldId 0) marks its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 8 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentViewModel viewModel = this.viewModel;
        java.lang.String userNameValue = null;
        java.lang.String dateValue = null;
        java.lang.String textValue = null;
        java.lang.String userIconUrlValue = null;
        java.lang.String likeCountValue = null;
        int likeCountColor = 0;
        java.lang.String replyCountValue = null;
        java.lang.String replyCountTextValue = null;
        int repliesVisibility = 0;

        if ((dirtyFlags & 0x601L) != 0) {
            // read viewModel.userName
            userNameValue = value(0, viewModel != null ? viewModel.getUserName() : null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // read viewModel.date
            dateValue = value(1, viewModel != null ? viewModel.getDate() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // read viewModel.text
            textValue = value(2, viewModel != null ? viewModel.getText() : null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // read viewModel.userIconUrl
            userIconUrlValue = value(3, viewModel != null ? viewModel.getUserIconUrl() : null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // read viewModel.likeCount
            likeCountValue = value(4, viewModel != null ? viewModel.getLikeCount() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // read viewModel.liked.getValue() ? colorPrimary : colorOnSurface
            boolean liked = ViewDataBinding.safeUnbox(value(5, viewModel != null ? viewModel.getLiked() : null));
            likeCountColor = (liked) ? getColorFromResource(this.commentLikeCount, jp.zennetor.app.R.color.colorPrimary) : getColorFromResource(this.commentLikeCount, jp.zennetor.app.R.color.colorOnSurface);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // read viewModel.replyCount
            replyCountValue = value(6, viewModel != null ? viewModel.getReplyCount() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // read viewModel.replyCountText
            replyCountTextValue = value(7, viewModel != null ? viewModel.getReplyCountText() : null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // read viewModel.repliesVisible.getValue() ? View.VISIBLE : View.GONE
            boolean repliesVisible = ViewDataBinding.safeUnbox(value(8, viewModel != null ? viewModel.getRepliesVisible() : null));
            repliesVisibility = (repliesVisible) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.commentUserName, userNameValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.commentDate, dateValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, textValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The row's user image is the one its tap opens the user page from.
            UiExtensionsKt.loadCircleCropImage(this.commentIcon, userIconUrlValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.commentLikeCount, likeCountValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.commentLikeCount.setTextColor(likeCountColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.commentReplyCount, replyCountValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.journalCommentReplyCount, replyCountTextValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.journalCommentReplyContainer.setVisibility(repliesVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            this.commentLikeLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * Observes the LiveData in its local field slot (null drops the previous one) and reads its value.
     */
    private <T> T value(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // viewModel.like()
        CommentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.like();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-8 (0x1L-0x100L): viewModel.userName, date, text, userIconUrl, likeCount, liked, replyCount,
                                replyCountText, repliesVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
