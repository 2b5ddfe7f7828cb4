package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.listener.ItemClickListener;
import jp.zennetor.app.ui.journaldetail.ReplyViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds a ReplyViewModel to one reply row. The layout's views carry ids only, so every view is
 * found through sViewsWithIds. Observed LiveData take local field ids 0 to 5 and dirty bit
 * 1 << id; 0x40 means a new view model and 0x80 a full rebind.
 */
public class ItemJournalReplyBinding2 extends ItemJournalReplyBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.zennetor.app.R.id.reply_icon, 1);
        sViewsWithIds.put(jp.zennetor.app.R.id.reply_user_name, 2);
        sViewsWithIds.put(jp.zennetor.app.R.id.reply_date, 3);
        sViewsWithIds.put(jp.zennetor.app.R.id.reply_text, 4);
        sViewsWithIds.put(jp.zennetor.app.R.id.reply_like_count, 5);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ItemJournalReplyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJournalReplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.replyRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReplyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Every field is a LiveData whose change (fieldId 0) marks its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == 0) {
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
        ReplyViewModel viewModel = this.viewModel;
        java.lang.String userNameValue = null;
        java.lang.String dateValue = null;
        java.lang.String textValue = null;
        java.lang.String userIconUrlValue = null;
        java.lang.String likeCountValue = null;
        int likeCountColor = 0;

        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.userName
            userNameValue = value(0, viewModel != null ? viewModel.getUserName() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.date
            dateValue = value(1, viewModel != null ? viewModel.getDate() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.text
            textValue = value(2, viewModel != null ? viewModel.getText() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.userIconUrl
            userIconUrlValue = value(3, viewModel != null ? viewModel.getUserIconUrl() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.likeCount
            likeCountValue = value(4, viewModel != null ? viewModel.getLikeCount() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.liked.getValue() ? colorPrimary : colorOnSurface
            boolean liked = ViewDataBinding.safeUnbox(value(5, viewModel != null ? viewModel.getLiked() : null));
            likeCountColor = (liked) ? getColorFromResource(this.replyLikeCount, jp.zennetor.app.R.color.colorPrimary) : getColorFromResource(this.replyLikeCount, jp.zennetor.app.R.color.colorOnSurface);
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.replyUserName, userNameValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.replyDate, dateValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.replyText, textValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            UiExtensionsKt.loadCircleCropImage(this.replyIcon, userIconUrlValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.replyLikeCount, likeCountValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.replyLikeCount.setTextColor(likeCountColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.replyLikeCount.setOnClickListener(mCallback1);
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
        ReplyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.like();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-5 (0x1L-0x20L): viewModel.userName, date, text, userIconUrl, likeCount, liked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
