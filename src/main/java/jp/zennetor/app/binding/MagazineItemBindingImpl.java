/*
 * Binds one magazine list item to a MagazineItemViewModel whose title, date, favorite and imageUrl
 * are LiveData. Calling setViewModel, or a change in any of the four LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads and re-registers only the LiveData whose mask matches, and writes the values
 * to the image, subtitle, date and title views. Flag 0x20 marks a full rebind, so markDirty and
 * invalidateAll refresh every view.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.zennetor.app.ui.magazine.MagazineItemViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

public class MagazineItemBindingImpl extends MagazineItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view by the tag the layout gave it.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;

    public MagazineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four bound views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagazineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching local field
        // ids 0 to 3 in updateLiveDataRegistration and onFieldChange. The views are passed in the
        // parent constructor's order, not index order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // 0x20 is part of every branch mask in executeBindings (0x31, 0x32, 0x34, 0x38), so
            // setting it alone recomputes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable. A value of the wrong type fails the cast.
        if (jp.zennetor.app.BR.viewModel == variableId) {
            setViewModel((jp.zennetor.app.ui.magazine.MagazineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is title, 1 date, 2
        // favorite and 3 imageUrl. Each handler sets its own flag bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorite((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the value change of the observed LiveData itself. Setting 0x1 makes the
        // next executeBindings refresh only the title branch, and returning true tells
        // ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(androidx.lifecycle.LiveData<Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.zennetor.app.ui.magazine.MagazineItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every branch mask, so a new model, including null, causes all four
            // LiveData to be read again from it.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagazineItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrlGetValue = null;
        int viewModelFavoriteGetValueInt0VISIBLEViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelFavorite = null;
        java.lang.String viewModelDateGetValue = null;
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelImageUrl = null;
        LiveData<String> viewModelDate = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelFavoriteGetValueInt0 = false;

        // 0x3f covers flags 0 to 5; any of them means at least one branch below must run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change sets 0x1, which matches 0x31 but none of 0x32, 0x34 or 0x38.
            // So only the title is read, and only subtitleText is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even with null, so the observer left on a previous model's LiveData
                    // is dropped and the slot watches the new one.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // With a null model or null LiveData, the value stays null and subtitleText is
                    // set to null.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favorite
                        viewModelFavorite = viewModel.getFavorite();
                    }
                    // After registration, safeUnbox turns a null Boolean, or a missing LiveData,
                    // into false, which leads to GONE for titleText.
                    updateLiveDataRegistration(2, viewModelFavorite);


                    // read viewModel.favorite.getValue()
                    viewModelFavoriteGetValueInt0 = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= viewModelFavoriteGetValueInt0 ? 0x80L : 0x40L;
                    }


                        // read viewModel.favorite.getValue() ? View.VISIBLE : View.GONE
                        viewModelFavoriteGetValueInt0VISIBLEViewVISIBLEViewGONE = ((viewModelFavoriteGetValueInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(3, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // imageUrl's current value, which may be null, goes to loadImage together with the
            // image view.
            UiExtensionsKt.loadImage(this.image, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // titleText's visibility follows favorite: VISIBLE when true, GONE when false or null.
            this.titleText.setVisibility(viewModelFavoriteGetValueInt0VISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.favorite
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
