/*
 * Binds a journal detail screen to a JournalCommentViewModel. The constructor looks up 28 views,
 * and then setViewModel calls or LiveData change callbacks set bits in mDirtyFlags. Later,
 * executeBindings takes and clears those bits, reads only the LiveData whose bits are set, and
 * writes the values into the matching views. Observed slots 0 to 17 each own bit 1 << slot, bit
 * 0x40000 means a new view model, and bit 0x80000 means a full refresh. Both of those high bits
 * are in every read mask, so either one rereads everything. Four nested holder classes forward
 * view events to the view model, and send button clicks come back through
 * _internalCallbackOnItemClick.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.zennetor.app.listener.ItemClickListener;
import jp.zennetor.app.ui.journaldetail.JournalCommentViewModel;
import jp.zennetor.app.ui.view.JournalImageView;
import jp.zennetor.app.ui.view.LoadState;
import jp.zennetor.app.ui.view.LoadStateView;
import jp.zennetor.app.util.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acting as the ClickHandler lets one ItemClickListener, built with source id 1, route send button
 * clicks back into this binding.
 */
public class JournalDetailBinding extends JournalDetailBindingBase implements ItemClickListener.ClickHandler {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding array indices 20 to 27. The constructor hands these views to the
     * base class, and executeBindings never writes them. Indices 1 to 19 are filled from the
     * views' own tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_detail_appbar, 20);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_detail_toolbar, 21);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_detail_content_area, 22);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_detail_user_area, 23);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_detail_comment_area, 24);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_comment_reply_close, 25);
        sViewsWithIds.put(jp.zennetor.app.R.id.journal_comment_layout, 26);
        sViewsWithIds.put(jp.zennetor.app.R.id.loading_progress_bar, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The row whose visibility follows the Boolean observed in slot 4.
     */
    @NonNull
    private final LinearLayout mboundView14;
    // listeners
    private RetryListener retryListener;
    /**
     * Created lazily on the first bind with a non-null view model and reused afterwards. A later
     * bind only swaps the view model each one points at.
     */
    private NavigationCallback navigationCallback;
    private RefreshListener refreshListener;
    private TextChangeListener textChangeListener;
    @NonNull
    private final View.OnClickListener mClickListener;

    public JournalDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 28-entry array, matching the highest index used here (27). Index
        // 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private JournalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the base class how many observable slots exist. This matches cases 0 to 17
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 18
            , (EditText) bindings[16]
            , (FrameLayout) bindings[26]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[25]
            , (ImageView) bindings[15]
            , (AppBarLayout) bindings[20]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[3]
            , (JournalImageView) bindings[1]
            , (LoadStateView) bindings[19]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[21]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[27]
            );
        // Bound views are cleared of their lookup tags once they have been cast and stored.
        this.commentEditText.setTag(null);
        this.sendButton.setTag(null);
        this.commentList.setTag(null);
        this.commentUserIcon.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.bodyText.setTag(null);
        this.journalImage.setTag(null);
        this.loadStateView.setTag(null);
        this.loadingFooter.setTag(null);
        this.userNameText.setTag(null);
        this.likeIcon.setTag(null);
        this.dateText.setTag(null);
        this.refreshLayout.setTag(null);
        this.photoList.setTag(null);
        this.titleText.setTag(null);
        this.userIcon.setTag(null);
        this.locationText.setTag(null);
        // The root and index 14 have no field in the base class, so this class keeps them itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mClickListener = new ItemClickListener(this, 1);
        // Runs last so the first rebind sees every field already assigned. It requests a full
        // refresh with bit 0x80000.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80000 instead of OR-ing it in. Pending single-slot bits are
     * lost, but nothing is skipped, because every mask in executeBindings contains 0x80000.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in executeBindings, so the answer reflects bits set by any
        // thread up to this point.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model before setting bit 0x40000, so the pass that follows reads the new
     * instance. Every mask except the 0x80000-only one contains this bit. A new view model
     * therefore rereads all 18 LiveData and rebinds the listeners, but does not reattach the send
     * click listener or the indicator color.
     */
    @Override
    public void setViewModel(@Nullable JournalCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each case sets
        // bit 1 << slot. For example, case 9 sets 0x200, and executeBindings uses that bit to gate
        // the nextPageState read and the loading footer. An unknown slot returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthor((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvatar((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEmpty((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBody((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCount((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeReplyText((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeImageState((LiveData<LoadState>) object, fieldId);
            case 10 :
                return onChangeRefreshing((LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeState((LiveData<LoadState>) object, fieldId);
            case 12 :
                return onChangeCommentVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeCommentHint((MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeError((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeCommentText((LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeFooter((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty. Setting 0x1 makes the next pass reread the LiveData
     * registered in slot 0 (getUserName) and rewrite userNameText. Returning true tells the caller
     * a rebind is needed.
     */
    private boolean onChangeAuthor(MutableLiveData<java.lang.String> ViewModelRAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<java.lang.String> ViewModelRSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(MutableLiveData<java.lang.String> ViewModelRAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<java.lang.String> ViewModelRTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<java.lang.Boolean> ViewModelRLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(MutableLiveData<java.lang.Boolean> ViewModelREmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(MutableLiveData<java.lang.String> ViewModelRBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(MutableLiveData<java.lang.String> ViewModelRCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyText(MutableLiveData<java.lang.String> ViewModelRReplyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, the bit for slot 9, which holds the nextPageState LiveData.
     */
    private boolean onChangeImageState(LiveData<LoadState> ViewModelRImageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(LiveData<java.lang.Boolean> ViewModelRRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, the bit for slot 11, which holds the loadState LiveData passed to loadStateView.
     */
    private boolean onChangeState(LiveData<LoadState> ViewModelRState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentVisible(LiveData<java.lang.Boolean> ViewModelRCommentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(MutableLiveData<java.lang.String> ViewModelRDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentHint(MutableLiveData<java.lang.String> ViewModelRCommentHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(MutableLiveData<java.lang.Boolean> ViewModelRError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10000, the bit for slot 16, which holds myIconUrl; it is tested through mask 0xd0000.
     */
    private boolean onChangeCommentText(LiveData<java.lang.String> ViewModelRCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20000, the bit for slot 17, which holds commentText; it is tested through mask
     * 0xe0000.
     */
    private boolean onChangeFooter(MutableLiveData<java.lang.String> ViewModelRFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works on one instance even if setViewModel runs
        // at the same time.
        JournalCommentViewModel viewModel = mViewModel;
        // These defaults are used only by view writes guarded by the same mask that computed them.
        // A skipped block therefore never leaks its default, for example 0, which equals
        // View.VISIBLE, into a view.
        java.lang.String commentTextValue = null;
        java.lang.String userNameValue = null;
        java.lang.String titleValue = null;
        java.lang.String userIconUrlValue = null;
        java.lang.String dateValue = null;
        int commentInputVisibility = 0;
        int photosVisibility = 0;
        java.lang.String bodyValue = null;
        java.lang.String locationValue = null;
        java.lang.String commentCountValue = null;
        int nextPageLoadingVisibility = 0;
        RetryListener retryListenerValue = null;
        TextChangeListener textChangeListenerValue = null;
        RefreshListener refreshListenerValue = null;
        NavigationCallback navigationCallbackValue = null;
        int sendButtonVisibility = 0;
        LoadState loadStateValue = null;
        boolean refreshingValue = false;
        java.lang.String imageUrlValue = null;
        java.lang.String likeCountValue = null;
        int likeIconColor = 0;
        java.lang.String myIconUrlValue = null;

        // 0xfffff covers bits 0 to 19: all 18 slots, the view model bit and the full refresh bit.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Example: if only slot 0 changed, the flags are 0x1. 0x1 & 0xc0001 is not 0, so this
            // block runs, while 0x1 & 0xc0002 is 0, so the title block is skipped. Only
            // userNameText gets rewritten.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    MutableLiveData<java.lang.String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Registers an observer on whatever LiveData the current view model returns
                    // for slot 0, replacing any earlier one. Null removes the observation, so a
                    // null view model stops all updates for this slot.
                    updateLiveDataRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        userNameValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    MutableLiveData<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        titleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    MutableLiveData<java.lang.String> viewModelUserIconUrl = null;
                    if (viewModel != null) {
                        // read viewModel.userIconUrl
                        viewModelUserIconUrl = viewModel.getUserIconUrl();
                    }
                    updateLiveDataRegistration(2, viewModelUserIconUrl);

                    if (viewModelUserIconUrl != null) {
                        // read viewModel.userIconUrl.getValue()
                        userIconUrlValue = viewModelUserIconUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    MutableLiveData<java.lang.String> viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(3, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        dateValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelCommentInputVisible = null;
                    if (viewModel != null) {
                        // read viewModel.commentInputVisible
                        viewModelCommentInputVisible = viewModel.getCommentInputVisible();
                    }
                    updateLiveDataRegistration(4, viewModelCommentInputVisible);

                    // safeUnbox turns a null Boolean into false. A missing LiveData or an unset
                    // value therefore hides the comment input row.
                    boolean commentInputVisible = ViewDataBinding.safeUnbox(viewModelCommentInputVisible != null ? viewModelCommentInputVisible.getValue() : null);
                // Repeats the outer mask, so it always holds here. The bits it sets go only into
                // the local copy, above the 20 bits that the checks below test.
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(commentInputVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.commentInputVisible.getValue() ? View.VISIBLE : View.GONE
                commentInputVisibility = (commentInputVisible) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelPhotosVisible = null;
                    if (viewModel != null) {
                        // read viewModel.photosVisible
                        viewModelPhotosVisible = viewModel.getPhotosVisible();
                    }
                    updateLiveDataRegistration(5, viewModelPhotosVisible);

                    // Same unboxing as slot 4: null or false hides photoList with View.GONE.
                    boolean photosVisible = ViewDataBinding.safeUnbox(viewModelPhotosVisible != null ? viewModelPhotosVisible.getValue() : null);
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(photosVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.photosVisible.getValue() ? View.VISIBLE : View.GONE
                photosVisibility = (photosVisible) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    MutableLiveData<java.lang.String> viewModelBody = null;
                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    updateLiveDataRegistration(6, viewModelBody);

                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        bodyValue = viewModelBody.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    MutableLiveData<java.lang.String> viewModelLocation = null;
                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(7, viewModelLocation);

                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        locationValue = viewModelLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    MutableLiveData<java.lang.String> viewModelCommentCount = null;
                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.getCommentCount();
                    }
                    updateLiveDataRegistration(8, viewModelCommentCount);

                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.getValue()
                        commentCountValue = viewModelCommentCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    LiveData<LoadState> viewModelNextPageState = null;
                    if (viewModel != null) {
                        // read viewModel.nextPageState
                        viewModelNextPageState = viewModel.getNextPageState();
                    }
                    // nextPageLoading is true only when the value is exactly LoadState.START. Null
                    // or any other state makes the footer View.GONE.
                    updateLiveDataRegistration(9, viewModelNextPageState);

                    // read viewModel.nextPageState.getValue() == LoadState.START
                    boolean nextPageLoading = (viewModelNextPageState != null ? viewModelNextPageState.getValue() : null) == LoadState.START;
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(nextPageLoading) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read nextPageLoading ? View.VISIBLE : View.GONE
                nextPageLoadingVisibility = (nextPageLoading) ? View.VISIBLE : View.GONE;
            }
            // Uses only the view model and full refresh bits, so a LiveData change never rebinds
            // the listeners. With a null view model this block is skipped, the four values stay
            // null, and the writes guarded by 0xc0000 then remove the listeners.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                    // read viewModel::refresh
                    retryListener = (retryListener == null) ? new RetryListener() : retryListener;
                    // setValue returns the holder itself when it receives a non-null view model.
                    retryListenerValue = retryListener.setValue(viewModel);

                    // read viewModel::onCommentTextChanged
                    textChangeListener = (textChangeListener == null) ? new TextChangeListener() : textChangeListener;
                    textChangeListenerValue = textChangeListener.setValue(viewModel);

                    // read viewModel::refresh
                    refreshListener = (refreshListener == null) ? new RefreshListener() : refreshListener;
                    refreshListenerValue = refreshListener.setValue(viewModel);

                    // read viewModel::loadNextComments
                    navigationCallback = (navigationCallback == null) ? new NavigationCallback() : navigationCallback;
                    navigationCallbackValue = navigationCallback.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSendButtonVisible = null;
                    if (viewModel != null) {
                        // read viewModel.sendButtonVisible
                        viewModelSendButtonVisible = viewModel.getSendButtonVisible();
                    }
                    // Slot 10 is read through getSendButtonVisible. A null or false value hides
                    // the send button.
                    updateLiveDataRegistration(10, viewModelSendButtonVisible);

                    boolean sendButtonVisible = ViewDataBinding.safeUnbox(viewModelSendButtonVisible != null ? viewModelSendButtonVisible.getValue() : null);
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(sendButtonVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.sendButtonVisible.getValue() ? View.VISIBLE : View.GONE
                sendButtonVisibility = (sendButtonVisible) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    LiveData<LoadState> viewModelLoadState = null;
                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    // The LoadState is passed through unchanged, and may be null, to
                    // loadStateView.
                    updateLiveDataRegistration(11, viewModelLoadState);

                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.getValue()
                        loadStateValue = viewModelLoadState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelRefreshing = null;
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // The unboxed value drives refreshLayout.setRefreshing, so null means not
                    // refreshing.
                    updateLiveDataRegistration(12, viewModelRefreshing);

                    // read viewModel.refreshing.getValue()
                    refreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    MutableLiveData<java.lang.String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(13, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        imageUrlValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    MutableLiveData<java.lang.String> viewModelLikeCount = null;
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateLiveDataRegistration(14, viewModelLikeCount);

                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.getValue()
                        likeCountValue = viewModelLikeCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelLiked = null;
                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.getLiked();
                    }
                    updateLiveDataRegistration(15, viewModelLiked);

                    // Liked selects colorPrimary and anything else, null included, selects
                    // colorOnSurface. Both are resolved against likeIcon's context.
                    boolean liked = ViewDataBinding.safeUnbox(viewModelLiked != null ? viewModelLiked.getValue() : null);
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(liked) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.liked.getValue() ? colorPrimary : colorOnSurface
                likeIconColor = (liked) ? getColorFromResource(this.likeIcon, jp.zennetor.app.R.color.colorPrimary) : getColorFromResource(this.likeIcon, jp.zennetor.app.R.color.colorOnSurface);
            }
            // 0xd0000 is 0x80000 | 0x40000 | 0x10000, so only slot 16 or a full or view model
            // change reloads commentUserIcon.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    LiveData<java.lang.String> viewModelMyIconUrl = null;
                    if (viewModel != null) {
                        // read viewModel.myIconUrl
                        viewModelMyIconUrl = viewModel.getMyIconUrl();
                    }
                    updateLiveDataRegistration(16, viewModelMyIconUrl);

                    if (viewModelMyIconUrl != null) {
                        // read viewModel.myIconUrl.getValue()
                        myIconUrlValue = viewModelMyIconUrl.getValue();
                    }
            }
            // 0xe0000 adds slot 17's bit 0x20000 to the two bits that mean reread everything.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    MutableLiveData<java.lang.String> viewModelCommentText = null;
                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    updateLiveDataRegistration(17, viewModelCommentText);

                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.getValue()
                        commentTextValue = viewModelCommentText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // Writes the view model's comment text into the EditText whenever slot 17 or a full or
            // view model change is flagged.
            TextViewBindingAdapter.setText(this.commentEditText, commentTextValue);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Installs the on-text-changed holder as the only watcher callback. Null arguments
            // leave the other callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, textChangeListenerValue, null, null);
            // The same holder instances survive across passes. Only their target view model
            // changes, or null is passed when there is none.
            UiExtensionsKt.setOnScrollEnd(this.commentList, navigationCallbackValue);
            UiExtensionsKt.setOnRetryClick(this.loadStateView, retryListenerValue);
            this.refreshLayout.setOnRefreshListener(refreshListenerValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.sendButton.setVisibility(sendButtonVisibility);
        }
        // Runs only on invalidateAll, which the constructor calls. The click listener and accent
        // indicator color are attached once per full refresh, not on setViewModel.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.sendButton.setOnClickListener(mClickListener);
            UiExtensionsKt.setIndicatorColor(this.refreshLayout, getColorFromResource(this.refreshLayout, jp.zennetor.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            UiExtensionsKt.loadCircleCropImage(this.commentUserIcon, myIconUrlValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCountValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCountValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, bodyValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            UiExtensionsKt.loadImage(this.journalImage, imageUrlValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            UiExtensionsKt.setLoadState(this.loadStateView, loadStateValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.loadingFooter.setVisibility(nextPageLoadingVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, userNameValue);
        }
        // setImageTintList exists only from API 21. On older versions the like color is computed
        // but not applied.
        if ((dirtyFlags & 0xc8000L) != 0 && getBuildSdkInt() >= 21) {
            // image tint needs API 21
            this.likeIcon.setImageTintList(Converters.convertColorToColorStateList(likeIconColor));
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.refreshLayout.setRefreshing(refreshingValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.photoList.setVisibility(photosVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            UiExtensionsKt.loadCircleCropImage(this.userIcon, userIconUrlValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Index 14 has no base-class field, so the comment input row is updated through this
            // class's own reference.
            this.mboundView14.setVisibility(commentInputVisibility);
        }
    }

    /**
     * Ignores sourceId and the clicked view, because source id 1 is the only one created. The
     * local copy means the null check and sendComment see the same instance, and a click with no
     * view model does nothing.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        JournalCommentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendComment();
        }
    }
    // callback impls
    public static class RetryListener implements LoadStateView.RetryListener {
        private JournalCommentViewModel value;
        /**
         * Returns null for a null view model, so callers install no listener rather than one
         * pointing at nothing.
         */
        public RetryListener setValue(JournalCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRetry() {
            // Depends on setValue having received a non-null view model. executeBindings hands
            // this holder to the view only in that case.
            this.value.refresh();
        }
    }
    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
        private JournalCommentViewModel value;
        public TextChangeListener setValue(JournalCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
            // Passes all four text change arguments through unchanged.
            this.value.onCommentTextChanged(charSequence, start, before, count);
        }
    }
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private JournalCommentViewModel value;
        public RefreshListener setValue(JournalCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            // Pull to refresh and the retry holder both end in the view model's refresh.
            this.value.refresh();
        }
    }
    /**
     * Implements Kotlin's Function0 so it can be passed as a no-argument callback to Kotlin code
     * such as setOnScrollEnd.
     */
    public static class NavigationCallback implements Function0<Unit> {
        private JournalCommentViewModel value;
        public NavigationCallback setValue(JournalCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.loadNextComments();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
