/*
 * Binds a JournalViewModel to the card view of one journal entry. Eight LiveData properties of the
 * model are observed in local slots 0–7, and a change in any slot sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads only the dirty properties and pushes their values
 * to text views, image loaders, the tags list visibility and the stamp tint. A new model (bit
 * 0x100) or a full invalidation (bit 0x200) is part of every section mask, so either one re-reads
 * all eight properties. All flag reads and writes are done while synchronized on the binding.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class JournalItemBindingImpl extends JournalItemBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // journal_user_area has an id but no binding expression. It gets slot 9 so mapBindings can
        // find it by id and hand it to the superclass as bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.journal_user_area, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public JournalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 10-entry array. Indices 0–8 are the
        // views that carry binding expressions; index 9 is found through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JournalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching slots 0–7 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (jp.zennetor.app.ui.view.JournalImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.journalImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.stampImage.setTag(null);
        this.tagsList.setTag(null);
        this.titleView.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first executeBindings pass push every
        // value to the views.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing into them. 0x200 alone is enough, because every section
     * mask in executeBindings includes it, so all eight properties are re-read and re-registered.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. There are no child bindings whose pending state
     * would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x100, which every section mask includes, so the next pass re-reads all properties
     * and moves each LiveData registration to the new model. With a null model, every slot is
     * unregistered, texts become null, tagsList goes GONE and the stamp tint uses colorOnSurface.
     */
    @Override
    public void setJournal(@Nullable jp.zennetor.app.ui.main.journal.JournalViewModel Journal) {
        this.mJournal = Journal;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.journal);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n maps to
     * dirty bit 1<<n (e.g. slot 4 to 0x10). Returning true signals that a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJournalImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJournalHasTags((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeJournalNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeJournalUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeJournalTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeJournalSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeJournalName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeJournalHighlight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Any other id leaves the flags untouched and returns
     * false. The same pattern holds for the seven handlers below.
     */
    private boolean onChangeJournalImageUrl(androidx.lifecycle.LiveData<java.lang.String> JournalImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalHasTags(androidx.lifecycle.LiveData<java.lang.Boolean> JournalHasTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalNote(androidx.lifecycle.LiveData<java.lang.String> JournalNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalUserName(androidx.lifecycle.LiveData<java.lang.String> JournalUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalTitle(androidx.lifecycle.LiveData<java.lang.String> JournalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalSubtitle(androidx.lifecycle.LiveData<java.lang.String> JournalSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalName(androidx.lifecycle.LiveData<java.lang.String> JournalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournalHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> JournalHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the values selected by the dirty bits, then it writes to
     * the views. Each view write uses the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> journalImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> journalNote = null;
        java.lang.String journalImageUrlGetValue = null;
        java.lang.String journalUserNameGetValue = null;
        java.lang.String journalNoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> journalHasTags = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJournalHasTagsGetValue = false;
        java.lang.String journalTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> journalHighlight = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> journalUserName = null;
        jp.zennetor.app.ui.main.journal.JournalViewModel journal = mJournal;
        int journalHasTagsViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue1 = false;
        int journalHighlightColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> journalTitle = null;
        java.lang.String journalSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> journalSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> journalName = null;
        java.lang.Boolean journalHasTagsGetValue = null;
        java.lang.String journalNameGetValue = null;

        // 0x3ff covers bits 0–9: any of the eight properties, a replaced model, or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is the slot's own bit plus 0x300 (model replaced or full
            // invalidation); for slot 0 that gives 0x1 | 0x300 = 0x301.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (journal != null) {
                        // read journal.imageUrl
                        journalImageUrl = journal.getUserImageUrl();
                    }
                    // Registration also runs when the LiveData is null, so an observer left over
                    // from a previous model is dropped.
                    updateLiveDataRegistration(0, journalImageUrl);


                    // A LiveData with no value yet yields null, which is passed on unchanged to
                    // setImageUrl for userIcon.
                    if (journalImageUrl != null) {
                        // read journal.imageUrl.value
                        journalImageUrlGetValue = journalImageUrl.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A null model or a LiveData without a
            // value therefore gives View.GONE for tagsList.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (journal != null) {
                        // read journal.hasTags
                        journalHasTags = journal.getHasTags();
                    }
                    updateLiveDataRegistration(1, journalHasTags);


                    if (journalHasTags != null) {
                        // read journal.hasTags.value
                        journalHasTagsGetValue = journalHasTags.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(journal.hasTags.value)
                    androidxDatabindingViewDataBindingSafeUnboxJournalHasTagsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(journalHasTagsGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxJournalHasTagsGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(journal.hasTags.value) ? View.VISIBLE : View.GONE
                    journalHasTagsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxJournalHasTagsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 (bit 0x4) holds the LiveData returned by getJournalImageUrl. Its value is
            // passed to setImage on journalImage.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (journal != null) {
                        // read journal.note
                        journalNote = journal.getJournalImageUrl();
                    }
                    updateLiveDataRegistration(2, journalNote);


                    if (journalNote != null) {
                        // read journal.note.value
                        journalNoteGetValue = journalNote.getValue();
                    }
            }
            // Slot 3 (bit 0x8) holds getUserName, whose value becomes the text of titleView.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (journal != null) {
                        // read journal.userName
                        journalUserName = journal.getUserName();
                    }
                    updateLiveDataRegistration(3, journalUserName);


                    if (journalUserName != null) {
                        // read journal.userName.value
                        journalUserNameGetValue = journalUserName.getValue();
                    }
            }
            // Slot 4 (bit 0x10) holds getJournalNiceRunCount, whose value becomes the text of
            // countView.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (journal != null) {
                        // read journal.title
                        journalTitle = journal.getJournalNiceRunCount();
                    }
                    updateLiveDataRegistration(4, journalTitle);


                    if (journalTitle != null) {
                        // read journal.title.value
                        journalTitleGetValue = journalTitle.getValue();
                    }
            }
            // Slot 5 (bit 0x20) holds getJournalContent, whose value becomes the text of dateView.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (journal != null) {
                        // read journal.subtitle
                        journalSubtitle = journal.getJournalContent();
                    }
                    updateLiveDataRegistration(5, journalSubtitle);


                    if (journalSubtitle != null) {
                        // read journal.subtitle.value
                        journalSubtitleGetValue = journalSubtitle.getValue();
                    }
            }
            // Slot 6 (bit 0x40) holds getJournalCommentCount, whose value becomes the text of
            // nameView.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (journal != null) {
                        // read journal.name
                        journalName = journal.getJournalCommentCount();
                    }
                    updateLiveDataRegistration(6, journalName);


                    if (journalName != null) {
                        // read journal.name.value
                        journalNameGetValue = journalName.getValue();
                    }
            }
            // Slot 7 (bit 0x80) holds getDoneNiceRun. True selects colorPrimary; false or null
            // selects colorOnSurface. Both colors are resolved against stampImage's context.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (journal != null) {
                        // read journal.highlight
                        journalHighlight = journal.getDoneNiceRun();
                    }
                    updateLiveDataRegistration(7, journalHighlight);


                    if (journalHighlight != null) {
                        // read journal.highlight.value
                        androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue = journalHighlight.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(journal.highlight.value)
                    androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read journal.highlight ? colorPrimary : colorOnSurface
                    journalHighlightColor = ((androidxDatabindingViewDataBindingSafeUnboxJournalHighlightGetValue1) ? (getColorFromResource(this.stampImage, R.color.colorPrimary)) : (getColorFromResource(this.stampImage, R.color.colorOnSurface)));
            }
        }

        // Views are touched only when their own source changed or the whole binding is dirty. For
        // example, a change in slot 4 alone sets 0x10, so only countView's text is updated.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, journalTitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, journalSubtitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, journalNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setImage(this.journalImage, journalNoteGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // image tint is only available from API 21
            if(getBuildSdkInt() >= 21) {

                // convertColorToColorStateList wraps the single color int in a ColorStateList that
                // applies to every view state.
                this.stampImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(journalHighlightColor));
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.tagsList.setVisibility(journalHasTagsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.setImageUrl(this.userIcon, journalImageUrlGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, journalUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journal.imageUrl
        flag 1 (0x2L): journal.hasTags
        flag 2 (0x4L): journal.note
        flag 3 (0x8L): journal.userName
        flag 4 (0x10L): journal.title
        flag 5 (0x20L): journal.subtitle
        flag 6 (0x40L): journal.name
        flag 7 (0x80L): journal.highlight
        flag 8 (0x100L): journal
        flag 9 (0x200L): null
        flag 10 (0x400L): !journal.hasTags
        flag 11 (0x800L): journal.hasTags
        flag 12 (0x1000L): !journal.highlight
        flag 13 (0x2000L): journal.highlight
    flag mapping end*/
}
