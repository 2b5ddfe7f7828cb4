/*
 * Binds one blocked-user row: the view model's nameData and noteData values reach avatarImage and
 * nameText, and clicks on blockButton call back into the view model. setViewModel and LiveData
 * updates only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears all bits at once and refreshes only the views whose masks
 * those bits match.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.R;
import jp.zennetor.app.listener.ItemClickListener;
import jp.zennetor.app.ui.block.BlockUserViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

public class BlockUserItemBinding extends BlockUsersItemBinding implements ItemClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    // 0x1: nameData, 0x2: noteData, 0x4: viewModel, 0x8: click listener
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // block_user has no bound expression, so it is found by id and fills slot 4 of the mapped
        // array, the LinearLayout handed to the superclass.
        sViewsWithIds.put(R.id.block_user, 4);
    }

    public BlockUserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlockUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching the registration ids 0 for nameData and 1
        // for noteData.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
        );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.blockButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ItemClickListener(this, 1);
        // This replaces the initial -1 with just 0x8, which lies inside both masks 0xd and 0xe.
        // The first pass therefore runs every branch: with no view model yet, both values are null
        // and the click listener is attached.
        initDirtyState();
    }

    public void initDirtyState() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeNoteData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData<String> NameData, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class request a rebind, while
        // other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteData(androidx.lifecycle.MutableLiveData<String> NoteData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BlockUserViewModel ViewModel) {
        // 0x4 lies in both masks, so the next pass re-reads and re-registers both LiveData sources
        // of the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps any bit set while this pass runs for the
        // next pass instead of erasing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelNameDataValue = null;
        String viewModelNoteDataValue = null;
        LiveData<String> viewModelNameData = null;
        BlockUserViewModel viewModel = this.viewModel;
        LiveData<String> viewModelNoteData = null;

        // 0xd is 0x1 | 0x4 | 0x8, so flags of 0x1 after a name update enter here, but 0x1 & 0xe is
        // 0 and the note branches are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameData
                    viewModelNameData = viewModel.getNameData();
                }
                // Passing the current LiveData, or null without a view model, replaces whatever
                // was registered under id 0, so a replaced view model's LiveData no longer marks
                // this binding dirty.
                updateLiveDataRegistration(0, viewModelNameData);


            if (viewModelNameData != null) {
                // read viewModel.nameData's value
                viewModelNameDataValue = viewModelNameData.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noteData
                    viewModelNoteData = viewModel.getNoteData();
                }
                updateLiveDataRegistration(1, viewModelNoteData);


            if (viewModelNoteData != null) {
                // read viewModel.noteData's value
                viewModelNoteDataValue = viewModelNoteData.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            UiExtensionsKt.loadCircleCropImage(this.avatarImage, viewModelNameDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNoteDataValue);
        }
        // After initDirtyState, nothing in this class sets 0x8 again, so the listener is attached
        // once unless initDirtyState is called again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.blockButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on one reference; without a view model
        // the click is dropped, and sourceId and the view are ignored.
        BlockUserViewModel viewModel = this.viewModel;
        boolean viewModel_ = (viewModel) != (null);
        if (viewModel_) {



            viewModel.onBlockClick();
        }
    }
}
