/*
 * Binds a comment row: setViewModel stores the CommentViewModel, the base class reports emissions
 * from its nine LiveData through onFieldChange, and executeBindings re-reads only the slots whose
 * bits are set, registering each LiveData in its slot through read before taking its value. Each
 * view's mask pairs its slot bit with the model and full-rebind bits (0x600), so a new model or
 * invalidateAll refreshes every view while one LiveData change refreshes only its own. The like
 * layout's click goes through a reused LikeClickListener that forwards to the current model's
 * like().
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaldetail.CommentViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds one comment row to a CommentViewModel: the user's icon, name, date and text, the like
 * count (its icon tinted while liked; a tap on it likes), the reply count, and the link to the
 * replies, shown while the comment has any.
 */
public class ItemJournalCommentBindingImpl extends ItemJournalCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_body, 1);
        sViewsWithIds.put(R.id.comment_user_name, 2);
        sViewsWithIds.put(R.id.comment_date, 3);
        sViewsWithIds.put(R.id.comment_avatar, 4);
        sViewsWithIds.put(R.id.comment_like_layout, 5);
        sViewsWithIds.put(R.id.comment_like_count, 6);
        sViewsWithIds.put(R.id.comment_reply_count, 7);
        sViewsWithIds.put(R.id.comment_reply_layout, 8);
        sViewsWithIds.put(R.id.comment_text, 9);
        sViewsWithIds.put(R.id.comment_divider, 10);
        sViewsWithIds.put(R.id.comment_container, 11);
        sViewsWithIds.put(R.id.comment_icon, 12);
        sViewsWithIds.put(R.id.comment_menu, 13);
        sViewsWithIds.put(R.id.journal_comment_reply_container, 14);
        sViewsWithIds.put(R.id.journal_comment_reply_count, 15);
        sViewsWithIds.put(R.id.journal_comment_reply_line, 16);
    }
    // listeners
    private LikeClickListener likeClickListener;

    public ItemJournalCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 and the sixteen ids mapped above at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemJournalCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed local fields, one per LiveData read below; the views go to the parent
        // constructor in index order 0 to 16.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.commentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x400, which every mask in executeBindings
                // includes.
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
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask as well, so a new model rebinds all views and re-registers
            // all nine slots.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 userName, 1 userIconUrl, 2 date, 3 text, 4 likeCount, 5 liked, 6 replyCount,
        // 7 replyCountText, 8 repliesVisible.
        if (fieldId != jp.zennetor.app.BR._all || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the LiveData of one slot and returns its value, or null without a view model. */
    private <T> T read(int localFieldId, @Nullable LiveData<T> data) {
        // Registering before reading keeps the slot observing the LiveData whose value is shown;
        // passing null, when there is no model, unregisters the slot.
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a change raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;

        // Each block tests its own slot bit plus 0x600. Example: with dirty bits 0x20 only the
        // liked block runs; after setViewModel (0x200) all nine blocks and the click block run.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.commentUserName, read(0, hasViewModel ? viewModel.getUserName() : null));
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Loads the icon URL through the app's circle-crop helper; a null URL is passed on as
            // is.
            UiExtensionsKt.loadCircleCropImage(this.commentIcon, read(1, hasViewModel ? viewModel.getUserIconUrl() : null));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.commentDate, read(2, hasViewModel ? viewModel.getDate() : null));
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, read(3, hasViewModel ? viewModel.getText() : null));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.commentLikeCount, read(4, hasViewModel ? viewModel.getLikeCount() : null));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unloaded or absent value shows the
            // colorNonActive tint.
            boolean liked = safeUnbox(read(5, hasViewModel ? viewModel.getLiked() : null));
            // read liked ? colorPrimary : colorNonActive
            this.commentAvatar.setColorFilter(liked ? getColorFromResource(this.commentAvatar, R.color.colorPrimary) : getColorFromResource(this.commentAvatar, R.color.colorNonActive));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.commentReplyCount, read(6, hasViewModel ? viewModel.getReplyCount() : null));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.journalCommentReplyCount, read(7, hasViewModel ? viewModel.getReplyCountText() : null));
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The reply container is GONE unless repliesVisible holds true.
            boolean repliesVisible = safeUnbox(read(8, hasViewModel ? viewModel.getRepliesVisible() : null));
            this.journalCommentReplyContainer.setVisibility(repliesVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Runs only for a new model or a full rebind; the one listener instance is created
            // once and re-pointed at the current model, and a null model clears the click handler.
            this.commentLikeLayout.setOnClickListener(hasViewModel ? ((likeClickListener == null) ? (likeClickListener = new LikeClickListener()) : likeClickListener).setValue(viewModel) : null);
        }
    }
    // Listener Stub Implementations
    public static class LikeClickListener implements android.view.View.OnClickListener {
        private CommentViewModel value;
        public LikeClickListener setValue(CommentViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the click listener rather
            // than install this one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads the model from the latest binding pass that had one.
            this.value.like();
        }
    }
    // dirty flag
    // 0x1-0x100: observed LiveData slots 0-8 changed, 0x200: viewModel set, 0x400: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
