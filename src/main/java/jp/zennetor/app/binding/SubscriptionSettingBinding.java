/*
 * Binds the mail-notification settings screen to a SubscriptionMailSettingViewModel. Nine Switch
 * views each mirror one Boolean LiveData of the model, and all nine report user toggles to the
 * model's onMailSettingChecked. Each LiveData is observed in its own slot, 0 to 8, and owns one
 * dirty bit, 0x1 to 0x100; 0x200 marks a new view model and 0x400 a full rebind. executeBindings
 * reads only the properties whose own bit or a shared bit is set, re-registers their observers and
 * updates just the matching switches, using one listener object that is shared by every switch and
 * retargeted when the model changes.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.zennetor.app.R;

public class SubscriptionSettingBinding extends FragmentSubscriptionMailSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no binding expressions fixed slots after the bound ones:
     * appbar 10, toolbar 11 and the save button 12. Slot 0 stays for the root and slots 1 to 9 for
     * the bound switches.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.subscription_mail_setting_save_btn, 12);
    }
    // views
    private final android.widget.LinearLayout container;
    // cached listener stub
    private jp.zennetor.app.binding.SubscriptionSettingBinding.SwitchCheckedListener switchListener;

    public SubscriptionSettingBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots are mapped: index 0 is the root container, 1 to 9 are the bound switches and 10
        // to 12 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                13 , sIncludes, sViewsWithIds));
    }
    private SubscriptionSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 reserves one observed-field slot for each LiveData the screen watches. The views are
        // handed to the base constructor in its parameter order, not in slot order, so each index
        // must pick the view the base class expects in that position; swapping two indices would
        // tie a LiveData to the wrong switch.
        super(bindingComponent, root, 9, (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The tags on bound views only served to locate them while mapBindings ran, so they are
        // reset once the views are held in fields.
        this.courseCommentLikeSwitch.setTag(null);
        this.courseCommentReplySwitch.setTag(null);
        this.courseCommentReplyLikeSwitch.setTag(null);
        this.magazineSwitch.setTag(null);
        this.newFollowerSwitch.setTag(null);
        this.postedCourseCommentSwitch.setTag(null);
        this.postedCourseFavoritedSwitch.setTag(null);
        this.postedCoursePublishingSwitch.setTag(null);
        this.viaEventInformationSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is set alone, but every block in executeBindings tests a mask that
                // contains it. A full rebind therefore re-reads all nine LiveData and reinstalls
                // the listener.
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
    public void setViewModel(jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 also falls in every block's mask, so a new model refreshes every switch, every
            // observer and the shared listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order in which executeBindings reads the properties, not the
        // handler names. For example, slot 2 is postedCoursePublishing and goes to
        // onChangeSwitchFourth, while slot 3 is courseCommentReply and goes to
        // onChangeSwitchThird.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchFirst((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSwitchSecond((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSwitchFourth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSwitchThird((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSwitchFifth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSwitchSixth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSwitchSeventh((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSwitchEighth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSwitchNinth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled for it.
        return false;
    }
    private boolean onChangeSwitchFirst(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchFirst, int fieldId) {
        // Slot 0, courseCommentReplyLike, uses bit 0x1. Only a whole-value change (fieldId 0)
        // marks it dirty, and returning true asks the base class to schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, magazine, uses bit 0x2, which is tested by the 0x602 mask.
     */
    private boolean onChangeSwitchSecond(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, postedCoursePublishing, uses bit 0x4, which is tested by the 0x604 mask.
     */
    private boolean onChangeSwitchFourth(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, courseCommentReply, uses bit 0x8, which is tested by the 0x608 mask.
     */
    private boolean onChangeSwitchThird(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, newFollower, uses bit 0x10, which is tested by the 0x610 mask.
     */
    private boolean onChangeSwitchFifth(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, postedCourseFavorited, uses bit 0x20, which is tested by the 0x620 mask.
     */
    private boolean onChangeSwitchSixth(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchSixth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, courseCommentLike, uses bit 0x40, which is tested by the 0x640 mask.
     */
    private boolean onChangeSwitchSeventh(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchSeventh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viaEventInformation, uses bit 0x80, which is tested by the 0x680 mask.
     */
    private boolean onChangeSwitchEighth(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchEighth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, postedCourseComment, uses bit 0x100, which is tested by the 0x700 mask.
     */
    private boolean onChangeSwitchNinth(androidx.lifecycle.LiveData<java.lang.Boolean> SwitchNinth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a LiveData change during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetCourseCommentReplyLikeGetValue = false;
        boolean viewModelGetMagazineGetValue = false;
        jp.zennetor.app.binding.SubscriptionSettingBinding.SwitchCheckedListener viewModelSwitchListener = null;
        jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel viewModel = this.viewModel;
        boolean viewModelGetCourseCommentReplyGetValue = false;
        boolean viewModelGetCourseCommentLikeGetValue = false;
        boolean viewModelGetViaEventInformationGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetNewFollower = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetPostedCourseFavorited = null;
        boolean viewModelGetNewFollowerGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetCourseCommentReplyLike = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetPostedCoursePublishing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetViaEventInformation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetMagazine = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetCourseCommentLike = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetCourseCommentReply = null;
        boolean viewModelGetPostedCoursePublishingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetPostedCourseComment = null;
        boolean viewModelGetPostedCourseCommentGetValue = false;
        boolean viewModelGetPostedCourseFavoritedGetValue = false;


        // 0x7ff is the union of all eleven bits, so the reading phase is skipped entirely when
        // nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // For example, if only courseCommentReplyLike changed, flags 0x1 give 0x1 & 0x601 =
            // 0x1, so this block runs, while 0x1 & 0x602 = 0 skips magazine and every other
            // property.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseCommentReplyLike
                    viewModelGetCourseCommentReplyLike = viewModel.getCourseCommentReplyLike();
                }
                // Registration happens even when the LiveData is null, so a previous observer in
                // slot 0 is released when the model is cleared.
                updateLiveDataRegistration(0, viewModelGetCourseCommentReplyLike);
                // read safeUnbox(viewModel.courseCommentReplyLike.getValue())
                viewModelGetCourseCommentReplyLikeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCourseCommentReplyLike != null ? viewModelGetCourseCommentReplyLike.getValue() : null);
            }

            // The listener is retargeted only for a new model or a full rebind. With a null model
            // viewModelSwitchListener stays null, and the switches are given no listener.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                if (switchListener == null) {
                    switchListener = new jp.zennetor.app.binding.SubscriptionSettingBinding.SwitchCheckedListener();
                }
                // read viewModel::onMailSettingChecked
                viewModelSwitchListener = switchListener.setValue(viewModel);
            }

            // The remaining blocks repeat this pattern for their own slot: fetch the LiveData when
            // a model exists, register it, then unbox its value, where a missing model, a missing
            // LiveData and a null value all become false.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.magazine
                    viewModelGetMagazine = viewModel.getMagazine();
                }
                updateLiveDataRegistration(1, viewModelGetMagazine);
                // read safeUnbox(viewModel.magazine.getValue())
                viewModelGetMagazineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetMagazine != null ? viewModelGetMagazine.getValue() : null);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postedCoursePublishing
                    viewModelGetPostedCoursePublishing = viewModel.getPostedCoursePublishing();
                }
                updateLiveDataRegistration(2, viewModelGetPostedCoursePublishing);
                // read safeUnbox(viewModel.postedCoursePublishing.getValue())
                viewModelGetPostedCoursePublishingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetPostedCoursePublishing != null ? viewModelGetPostedCoursePublishing.getValue() : null);
            }

            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseCommentReply
                    viewModelGetCourseCommentReply = viewModel.getCourseCommentReply();
                }
                updateLiveDataRegistration(3, viewModelGetCourseCommentReply);
                // read safeUnbox(viewModel.courseCommentReply.getValue())
                viewModelGetCourseCommentReplyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCourseCommentReply != null ? viewModelGetCourseCommentReply.getValue() : null);
            }

            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newFollower
                    viewModelGetNewFollower = viewModel.getNewFollower();
                }
                updateLiveDataRegistration(4, viewModelGetNewFollower);
                // read safeUnbox(viewModel.newFollower.getValue())
                viewModelGetNewFollowerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetNewFollower != null ? viewModelGetNewFollower.getValue() : null);
            }

            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postedCourseFavorited
                    viewModelGetPostedCourseFavorited = viewModel.getPostedCourseFavorited();
                }
                updateLiveDataRegistration(5, viewModelGetPostedCourseFavorited);
                // read safeUnbox(viewModel.postedCourseFavorited.getValue())
                viewModelGetPostedCourseFavoritedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetPostedCourseFavorited != null ? viewModelGetPostedCourseFavorited.getValue() : null);
            }

            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseCommentLike
                    viewModelGetCourseCommentLike = viewModel.getCourseCommentLike();
                }
                updateLiveDataRegistration(6, viewModelGetCourseCommentLike);
                // read safeUnbox(viewModel.courseCommentLike.getValue())
                viewModelGetCourseCommentLikeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCourseCommentLike != null ? viewModelGetCourseCommentLike.getValue() : null);
            }

            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viaEventInformation
                    viewModelGetViaEventInformation = viewModel.getViaEventInformation();
                }
                updateLiveDataRegistration(7, viewModelGetViaEventInformation);
                // read safeUnbox(viewModel.viaEventInformation.getValue())
                viewModelGetViaEventInformationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetViaEventInformation != null ? viewModelGetViaEventInformation.getValue() : null);
            }

            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postedCourseComment
                    viewModelGetPostedCourseComment = viewModel.getPostedCourseComment();
                }
                updateLiveDataRegistration(8, viewModelGetPostedCourseComment);
                // read safeUnbox(viewModel.postedCourseComment.getValue())
                viewModelGetPostedCourseCommentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetPostedCourseComment != null ? viewModelGetPostedCourseComment.getValue() : null);
            }
        }
        // Views are written only for bits that were dirty, so a change in one LiveData touches
        // only its own switch.
        if ((dirtyFlags & 0x640L) != 0) {

            // The adapter changes the switch only when its checked state differs from the value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.courseCommentLikeSwitch, viewModelGetCourseCommentLikeGetValue);
        }
        // All nine switches share one listener. The null InverseBindingListener means no value is
        // written back into a LiveData, so toggles reach the model only through
        // onMailSettingChecked.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.courseCommentLikeSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.courseCommentReplySwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.courseCommentReplyLikeSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.magazineSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newFollowerSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.postedCourseCommentSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.postedCourseFavoritedSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.postedCoursePublishingSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.viaEventInformationSwitch, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Each remaining write pairs one switch with its mask; for example, 0x608 updates
        // courseCommentReplySwitch from slot 3.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.courseCommentReplySwitch, viewModelGetCourseCommentReplyGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.courseCommentReplyLikeSwitch, viewModelGetCourseCommentReplyLikeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.magazineSwitch, viewModelGetMagazineGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newFollowerSwitch, viewModelGetNewFollowerGetValue);
        }
        // postedCourseComment owns bit 0x100, so its mask is 0x700 instead of following the 0x6xx
        // pattern of the others.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.postedCourseCommentSwitch, viewModelGetPostedCourseCommentGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.postedCourseFavoritedSwitch, viewModelGetPostedCourseFavoritedGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.postedCoursePublishingSwitch, viewModelGetPostedCoursePublishingGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viaEventInformationSwitch, viewModelGetViaEventInformationGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1){
            value.onMailSettingChecked(arg0, arg1);
        }

        public jp.zennetor.app.binding.SubscriptionSettingBinding.SwitchCheckedListener setValue(jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel value) {
            this.value = value;
            // A null model yields a null listener, so setListeners installs none instead of one
            // holding a null target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    // 0x1-0x100: observed LiveData slots 0-8 changed, 0x200: viewModel set, 0x400: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
