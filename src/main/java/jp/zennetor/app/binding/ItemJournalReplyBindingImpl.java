/*
 * Keeps a reply row in step with a ReplyViewModel by observing six LiveData values, one per slot,
 * through the read helper. setViewModel, a slot change and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock and
 * updates only the views whose slot bit, view-model bit (0x40) or all bit (0x80) is set. The like
 * area gets one reused LikeClickListener aimed at the current model, so a tap there calls like()
 * on it.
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
import jp.zennetor.app.ui.journaldetail.ReplyViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds one reply row to a ReplyViewModel: the user's icon, name, date and text, and the like
 * count (its icon tinted while liked; a tap on it likes).
 */
public class ItemJournalReplyBindingImpl extends ItemJournalReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 1 to 7 are found by id. Index 0, the root, is found by its binding tag, which makes
     * the eight entries mapBindings is asked for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reply_icon, 1);
        sViewsWithIds.put(R.id.reply_user_name, 2);
        sViewsWithIds.put(R.id.reply_date, 3);
        sViewsWithIds.put(R.id.reply_text, 4);
        sViewsWithIds.put(R.id.reply_like_layout, 5);
        sViewsWithIds.put(R.id.reply_like_icon, 6);
        sViewsWithIds.put(R.id.reply_like_count, 7);
    }
    // listeners
    private LikeClickListener likeClickListener;

    public ItemJournalReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJournalReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered as listed in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root carried a binding tag, since the other views are found by id, so only its
        // tag is cleared.
        this.replyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones starting value. Every mask in
                // executeBindings includes 0x80, so the first pass fills every view and installs
                // the click listener.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(@Nullable ReplyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask includes 0x40. A new model therefore re-reads all six slots and rebuilds
            // the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 userName, 1 userIconUrl, 2 date, 3 text, 4 likeCount, 5 liked.
        if (fieldId != jp.zennetor.app.BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            // For example, a likeCount change in slot 4 sets 0x10. Among the masks below only 0xd0
            // has that bit, so only the count text is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the LiveData of one slot and returns its value, or null without a view model. */
    private <T> T read(int localFieldId, @Nullable LiveData<T> data) {
        // Registering even a null LiveData keeps the slot pointed at the current model's data
        // after a model change.
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;

        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.replyUserName, read(0, hasViewModel ? viewModel.getUserName() : null));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            UiExtensionsKt.loadCircleCropImage(this.replyIcon, read(1, hasViewModel ? viewModel.getUserIconUrl() : null));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.replyDate, read(2, hasViewModel ? viewModel.getDate() : null));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.replyText, read(3, hasViewModel ? viewModel.getText() : null));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.replyLikeCount, read(4, hasViewModel ? viewModel.getLikeCount() : null));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // safeUnbox turns a missing model or a null value into false, so the icon then takes
            // colorNonActive.
            boolean liked = safeUnbox(read(5, hasViewModel ? viewModel.getLiked() : null));
            // read liked ? colorPrimary : colorNonActive
            this.replyLikeIcon.setColorFilter(liked ? getColorFromResource(this.replyLikeIcon, R.color.colorPrimary) : getColorFromResource(this.replyLikeIcon, R.color.colorNonActive));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs only for the view-model or all bits, because the listener depends on the model
            // object and not on any LiveData. With no model, the click listener is set to null.
            this.replyLikeLayout.setOnClickListener(hasViewModel ? ((likeClickListener == null) ? (likeClickListener = new LikeClickListener()) : likeClickListener).setValue(viewModel) : null);
        }
    }
    // Listener Stub Implementations
    public static class LikeClickListener implements android.view.View.OnClickListener {
        private ReplyViewModel value;
        /**
         * Returns null for a null value, so passing the result to setOnClickListener clears the
         * listener rather than installing one with no model.
         */
        public LikeClickListener setValue(ReplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue. executeBindings installs this listener
            // only when that model is non-null.
            this.value.like();
        }
    }
    // dirty flag
    // 0x1-0x20: observed LiveData slots 0-5 changed, 0x40: viewModel set, 0x80: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
