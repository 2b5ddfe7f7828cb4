/*
 * Binds a JournalImageViewModel to a header made of one image and three text views. The image URL
 * goes to loadImage, and the year, month and day strings each go to a text view. Each value is a
 * LiveData in its own observed slot, so a change to one sets a single dirty bit and the next pass
 * re-reads and re-applies only that value. A new model or a full invalidate refreshes all four.
 * The view fields and mViewModel come from the parent class ItemMypageJournalPublicBinding.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageHeaderBindingImpl extends ItemMypageJournalPublicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table; mapBindings finds the root and all four views without one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel.journalImageUrl
        flag 1 (0x2L): viewModel.journalImageYear
        flag 2 (0x4L): viewModel.journalImageMonth
        flag 3 (0x8L): viewModel.journalImageDay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MypageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0 and the four views in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MypageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, one per LiveData: 0 URL, 1 year, 2 month, 3 day. The casts pair
        // slot 1 with the image view and slots 2 to 4 with text views, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the root and the four views before setRootTag links this
        // binding to root.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // 0x20 is present in every mask, so the first pass reads and binds all four values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public void setViewModel(@Nullable jp.zennetor.app.ui.mypage.JournalImageViewModel ViewModel) {
        // mViewModel is inherited. Bit 0x10 is in every read mask, so the next pass re-reads all
        // four LiveData fields of the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls, and each handler sets the
        // bit belonging to its value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJournalImageUrl_0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelJournalImageYear_1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelJournalImageMonth_2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelJournalImageDay_3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJournalImageUrl_0(androidx.lifecycle.LiveData<java.lang.String> ViewModelJournalImageUrl, int fieldId) {
        // LiveData changes are reported with fieldId 0. Returning true makes the binding request a
        // rebind; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalImageYear_1(androidx.lifecycle.LiveData<java.lang.String> ViewModelJournalImageYear, int fieldId) {
        // Year slot: sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalImageMonth_2(androidx.lifecycle.LiveData<java.lang.String> ViewModelJournalImageMonth, int fieldId) {
        // Month slot: sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalImageDay_3(androidx.lifecycle.LiveData<java.lang.String> ViewModelJournalImageDay, int fieldId) {
        // Day slot: sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives mid-pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelJournalImageYear = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJournalImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJournalImageDay = null;
        java.lang.String viewModelJournalImageUrlGetValue = null;
        java.lang.String viewModelJournalImageDayGetValue = null;
        jp.zennetor.app.ui.mypage.JournalImageViewModel viewModel = mViewModel;
        java.lang.String viewModelJournalImageMonthGetValue = null;
        java.lang.String viewModelJournalImageYearGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJournalImageMonth = null;

        // 0x3f covers all six bits, so any pending mark enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the URL bit 0x1 plus the viewModel bit 0x10 and the all bit 0x20. Example:
            // if only the day changed, dirtyFlags is 0x8. 0x8 & 0x31, 0x8 & 0x32 and 0x8 & 0x34
            // are all 0, and only 0x8 & 0x38 is nonzero, so just the day is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getJournalImageUrl()
                        viewModelJournalImageUrl = viewModel.getJournalImageUrl();
                    }

                    // Moves slot 0 onto the current LiveData, and a null argument drops the
                    // earlier registration.
                    updateLiveDataRegistration(0, viewModelJournalImageUrl);


                    // A null model or LiveData leaves the value null, and the view is then given
                    // null.
                    if (viewModelJournalImageUrl != null) {
                        // read viewModel.getJournalImageUrl().getValue()
                        viewModelJournalImageUrlGetValue = viewModelJournalImageUrl.getValue();
                    }
            }
            // 0x32 selects the year on its own bit, a new model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getJournalImageYear()
                        viewModelJournalImageYear = viewModel.getJournalImageYear();
                    }

                    updateLiveDataRegistration(1, viewModelJournalImageYear);


                    if (viewModelJournalImageYear != null) {
                        // read viewModel.getJournalImageYear().getValue()
                        viewModelJournalImageYearGetValue = viewModelJournalImageYear.getValue();
                    }
            }
            // 0x34 does the same for the month.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getJournalImageMonth()
                        viewModelJournalImageMonth = viewModel.getJournalImageMonth();
                    }

                    updateLiveDataRegistration(2, viewModelJournalImageMonth);


                    if (viewModelJournalImageMonth != null) {
                        // read viewModel.getJournalImageMonth().getValue()
                        viewModelJournalImageMonthGetValue = viewModelJournalImageMonth.getValue();
                    }
            }
            // 0x38 does the same for the day.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getJournalImageDay()
                        viewModelJournalImageDay = viewModel.getJournalImageDay();
                    }

                    updateLiveDataRegistration(3, viewModelJournalImageDay);


                    if (viewModelJournalImageDay != null) {
                        // read viewModel.getJournalImageDay().getValue()
                        viewModelJournalImageDayGetValue = viewModelJournalImageDay.getValue();
                    }
            }
        }
        // Each apply step uses the same mask as its read, so a view is touched only in a pass that
        // read its value.
        if ((dirtyFlags & 0x31L) != 0) {

            // loadImage receives null when the model or LiveData is null or the LiveData holds no
            // value.
            jp.zennetor.app.util.UiExtensionsKt.loadImage(this.image, viewModelJournalImageUrlGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The library's setText leaves the view alone when the new text matches what it shows.
            // A null value shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelJournalImageDayGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelJournalImageMonthGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelJournalImageYearGetValue);
        }
    }
}
