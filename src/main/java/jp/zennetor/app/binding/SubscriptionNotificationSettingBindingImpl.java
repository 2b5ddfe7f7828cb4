/*
 * Binds the push notification settings screen to a PushNotificationSettingViewModel. Fourteen
 * switches each show one Boolean LiveData from the model, and all fourteen share one
 * checked-change listener that forwards to the model's onSwitchChanged. Each LiveData has its own
 * observer slot (0 to 13) and dirty bit (0x1 to 0x2000); 0x4000 marks a new model and 0x8000 marks
 * invalidateAll. executeBindings redoes only the switches whose bits are set, while a model change
 * or invalidateAll redoes all of them and the listener. Slot order does not follow the switch
 * field names.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.zennetor.app.ui.subscription.PushNotificationSettingViewModel;

public class SubscriptionNotificationSettingBindingImpl extends SubscriptionNotificationSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the app bar, toolbar and save button are looked up by id, at indexes 15 to 17. The root
     * sits at index 0, and the fourteen switches at indexes 1 to 14 are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.zennetor.app.R.id.appbar, 15);
        sViewsWithIds.put(jp.zennetor.app.R.id.toolbar, 16);
        sViewsWithIds.put(jp.zennetor.app.R.id.subscription_notification_setting_save_btn, 17);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private CheckedListener mViewModelListener;

    /**
     * Eighteen slots: the root, fourteen switches and the three views listed by id.
     */
    public SubscriptionNotificationSettingBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SubscriptionNotificationSettingBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // 14 is the number of observed fields, one per switch LiveData, matching localFieldIds 0
        // to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (AppBarLayout) bindings[15]
            , (Switch) bindings[6]
            , (Switch) bindings[7]
            , (Switch) bindings[8]
            , (Switch) bindings[2]
            , (Switch) bindings[9]
            , (Switch) bindings[12]
            , (Switch) bindings[13]
            , (Switch) bindings[14]
            , (Switch) bindings[1]
            , (Switch) bindings[5]
            , (Switch) bindings[4]
            , (Switch) bindings[3]
            , (Switch) bindings[11]
            , (Switch) bindings[10]
            , (TextView) bindings[17]
            , (Toolbar) bindings[16]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each switch was found by its binding tag, which is cleared here.
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        this.switchThird.setTag(null);
        this.switchFourth.setTag(null);
        this.switchFifth.setTag(null);
        this.switchSixth.setTag(null);
        this.switchSeventh.setTag(null);
        this.switchEighth.setTag(null);
        this.switchNinth.setTag(null);
        this.switchTenth.setTag(null);
        this.switchEleventh.setTag(null);
        this.switchTwelfth.setTag(null);
        this.switchThirteenth.setTag(null);
        this.switchFourteenth.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first executeBindings fills every switch and installs
        // the listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0xc000, so 0x8000 makes the next pass reload
            // all fourteen values and rebuild the listener.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PushNotificationSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4000 is also part of every block mask. A new model, or null, therefore causes all
            // fourteen LiveData to be fetched from it and all observers to be moved.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n marks bit 1 <<
        // n. For example, slot 7, the getNewFollower LiveData, sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSwitch((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondSwitch((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdSwitch((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFourthSwitch((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFifthSwitch((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeSixthSwitch((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeSeventhSwitch((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeEighthSwitch((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeNinthSwitch((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeTenthSwitch((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeEleventhSwitch((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeTwelfthSwitch((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeThirteenthSwitch((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeFourteenthSwitch((LiveData<Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeFirstSwitch(LiveData<Boolean> FirstSwitch, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only that case marks the bit and returns true;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSwitch(LiveData<Boolean> SecondSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSwitch(LiveData<Boolean> ThirdSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthSwitch(LiveData<Boolean> FourthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthSwitch(LiveData<Boolean> FifthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthSwitch(LiveData<Boolean> SixthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventhSwitch(LiveData<Boolean> SeventhSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEighthSwitch(LiveData<Boolean> EighthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNinthSwitch(LiveData<Boolean> NinthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenthSwitch(LiveData<Boolean> TenthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEleventhSwitch(LiveData<Boolean> EleventhSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwelfthSwitch(LiveData<Boolean> TwelfthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirteenthSwitch(LiveData<Boolean> ThirteenthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourteenthSwitch(LiveData<Boolean> FourteenthSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x2000 is the highest per-LiveData bit. The two bits above it belong to the
                    // model and to invalidateAll.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change flagged while views are being
        // updated sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to false or null. A block skipped here is never read below, because each
        // setChecked is guarded by the same mask as the block that computes its value.
        boolean viewModelFirstSwitchGetValue = false;
        LiveData<Boolean> viewModelSecondSwitch = null;
        boolean viewModelSecondSwitchGetValue1 = false;
        LiveData<Boolean> viewModelThirdSwitch = null;
        boolean viewModelThirdSwitchGetValue3 = false;
        LiveData<Boolean> viewModelFourthSwitch = null;
        boolean viewModelFourthSwitchGetValue5 = false;
        LiveData<Boolean> viewModelFifthSwitch = null;
        boolean viewModelFifthSwitchGetValue7 = false;
        LiveData<Boolean> viewModelSixthSwitch = null;
        boolean viewModelSixthSwitchGetValue9 = false;
        LiveData<Boolean> viewModelSeventhSwitch = null;
        boolean viewModelSeventhSwitchGetValue11 = false;
        LiveData<Boolean> viewModelEighthSwitch = null;
        boolean viewModelEighthSwitchGetValue13 = false;
        LiveData<Boolean> viewModelNinthSwitch = null;
        boolean viewModelNinthSwitchGetValue15 = false;
        LiveData<Boolean> viewModelTenthSwitch = null;
        boolean viewModelTenthSwitchGetValue17 = false;
        LiveData<Boolean> viewModelEleventhSwitch = null;
        boolean viewModelEleventhSwitchGetValue19 = false;
        LiveData<Boolean> viewModelTwelfthSwitch = null;
        boolean viewModelTwelfthSwitchGetValue21 = false;
        LiveData<Boolean> viewModelThirteenthSwitch = null;
        boolean viewModelThirteenthSwitchGetValue23 = false;
        LiveData<Boolean> viewModelFourteenthSwitch = null;
        boolean viewModelFourteenthSwitchGetValue25 = false;
        LiveData<Boolean> viewModelFirstSwitch = null;
        CheckedListener viewModelListener = null;
        // The model is read once, so the whole pass works with a single reference.
        PushNotificationSettingViewModel viewModel = this.viewModel;

        // 0xffff covers all sixteen bits; with none set, no view is touched.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block tests its own LiveData bit together with 0xc000 (model or invalidateAll).
            // For example, a flag set of 0x1 alone reloads only this slot 0 LiveData and the
            // switch it drives, switchThird.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSwitch
                        viewModelFirstSwitch = viewModel.getCourseCommentReplyLike();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the model
                    // or the LiveData is null, so later updates arrive in onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelFirstSwitch);


                    // A missing LiveData leaves false, and safeUnbox also maps a null Boolean to
                    // false, so an unset value shows as an unchecked switch.
                    if (viewModelFirstSwitch != null) {
                        // read viewModel.firstSwitch.getValue()
                        viewModelFirstSwitchGetValue = ViewDataBinding.safeUnbox(viewModelFirstSwitch.getValue());
                    }
            }
            // Slot 1 (getPostedJournalLike) feeds switchFourteenth.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSwitch
                        viewModelSecondSwitch = viewModel.getPostedJournalLike();
                    }
                    updateLiveDataRegistration(1, viewModelSecondSwitch);


                    if (viewModelSecondSwitch != null) {
                        // read viewModel.secondSwitch.getValue()
                        viewModelSecondSwitchGetValue1 = ViewDataBinding.safeUnbox(viewModelSecondSwitch.getValue());
                    }
            }
            // Slot 2 (getPostedJournalComment) feeds switchThirteenth.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdSwitch
                        viewModelThirdSwitch = viewModel.getPostedJournalComment();
                    }
                    updateLiveDataRegistration(2, viewModelThirdSwitch);


                    if (viewModelThirdSwitch != null) {
                        // read viewModel.thirdSwitch.getValue()
                        viewModelThirdSwitchGetValue3 = ViewDataBinding.safeUnbox(viewModelThirdSwitch.getValue());
                    }
            }
            // Slot 3 (getPostedCoursePublishing) feeds switchTwelfth.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthSwitch
                        viewModelFourthSwitch = viewModel.getPostedCoursePublishing();
                    }
                    updateLiveDataRegistration(3, viewModelFourthSwitch);


                    if (viewModelFourthSwitch != null) {
                        // read viewModel.fourthSwitch.getValue()
                        viewModelFourthSwitchGetValue5 = ViewDataBinding.safeUnbox(viewModelFourthSwitch.getValue());
                    }
            }
            // Slot 4 (getCourseCommentReply) feeds switchSecond.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fifthSwitch
                        viewModelFifthSwitch = viewModel.getCourseCommentReply();
                    }
                    updateLiveDataRegistration(4, viewModelFifthSwitch);


                    if (viewModelFifthSwitch != null) {
                        // read viewModel.fifthSwitch.getValue()
                        viewModelFifthSwitchGetValue7 = ViewDataBinding.safeUnbox(viewModelFifthSwitch.getValue());
                    }
            }
            // Slot 5 (getJournalCommentReply) feeds switchSeventh.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sixthSwitch
                        viewModelSixthSwitch = viewModel.getJournalCommentReply();
                    }
                    updateLiveDataRegistration(5, viewModelSixthSwitch);


                    if (viewModelSixthSwitch != null) {
                        // read viewModel.sixthSwitch.getValue()
                        viewModelSixthSwitchGetValue9 = ViewDataBinding.safeUnbox(viewModelSixthSwitch.getValue());
                    }
            }
            // Slot 6 (getFollowerPostCourse) feeds switchFourth.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seventhSwitch
                        viewModelSeventhSwitch = viewModel.getFollowerPostCourse();
                    }
                    updateLiveDataRegistration(6, viewModelSeventhSwitch);


                    if (viewModelSeventhSwitch != null) {
                        // read viewModel.seventhSwitch.getValue()
                        viewModelSeventhSwitchGetValue11 = ViewDataBinding.safeUnbox(viewModelSeventhSwitch.getValue());
                    }
            }
            // Trace: if only the getNewFollower LiveData posts a value, onFieldChange with slot 7
            // sets 0x80. This is then the only LiveData block that runs, and switchNinth is the
            // only switch whose checked state is set.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eighthSwitch
                        viewModelEighthSwitch = viewModel.getNewFollower();
                    }
                    updateLiveDataRegistration(7, viewModelEighthSwitch);


                    if (viewModelEighthSwitch != null) {
                        // read viewModel.eighthSwitch.getValue()
                        viewModelEighthSwitchGetValue13 = ViewDataBinding.safeUnbox(viewModelEighthSwitch.getValue());
                    }
            }
            // Slot 8 (getPostedCourseFavorited) feeds switchEleventh.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ninthSwitch
                        viewModelNinthSwitch = viewModel.getPostedCourseFavorited();
                    }
                    updateLiveDataRegistration(8, viewModelNinthSwitch);


                    if (viewModelNinthSwitch != null) {
                        // read viewModel.ninthSwitch.getValue()
                        viewModelNinthSwitchGetValue15 = ViewDataBinding.safeUnbox(viewModelNinthSwitch.getValue());
                    }
            }
            // Slot 9 (getCourseCommentLike) feeds switchFirst.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tenthSwitch
                        viewModelTenthSwitch = viewModel.getCourseCommentLike();
                    }
                    updateLiveDataRegistration(9, viewModelTenthSwitch);


                    if (viewModelTenthSwitch != null) {
                        // read viewModel.tenthSwitch.getValue()
                        viewModelTenthSwitchGetValue17 = ViewDataBinding.safeUnbox(viewModelTenthSwitch.getValue());
                    }
            }
            // Slot 10 (getJournalCommentLike) feeds switchSixth.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eleventhSwitch
                        viewModelEleventhSwitch = viewModel.getJournalCommentLike();
                    }
                    updateLiveDataRegistration(10, viewModelEleventhSwitch);


                    if (viewModelEleventhSwitch != null) {
                        // read viewModel.eleventhSwitch.getValue()
                        viewModelEleventhSwitchGetValue19 = ViewDataBinding.safeUnbox(viewModelEleventhSwitch.getValue());
                    }
            }
            // Slot 11 (getFollowerPostJournal) feeds switchFifth.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twelfthSwitch
                        viewModelTwelfthSwitch = viewModel.getFollowerPostJournal();
                    }
                    updateLiveDataRegistration(11, viewModelTwelfthSwitch);


                    if (viewModelTwelfthSwitch != null) {
                        // read viewModel.twelfthSwitch.getValue()
                        viewModelTwelfthSwitchGetValue21 = ViewDataBinding.safeUnbox(viewModelTwelfthSwitch.getValue());
                    }
            }
            // 0xd000 is 0xc000 plus this slot's bit 0x1000. Slot 12 (getPostedCourseComment) feeds
            // switchTenth.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirteenthSwitch
                        viewModelThirteenthSwitch = viewModel.getPostedCourseComment();
                    }
                    updateLiveDataRegistration(12, viewModelThirteenthSwitch);


                    if (viewModelThirteenthSwitch != null) {
                        // read viewModel.thirteenthSwitch.getValue()
                        viewModelThirteenthSwitchGetValue23 = ViewDataBinding.safeUnbox(viewModelThirteenthSwitch.getValue());
                    }
            }
            // 0xe000 is 0xc000 plus bit 0x2000 of the last slot. Slot 13
            // (getJournalCommentReplyLike) feeds switchEighth.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourteenthSwitch
                        viewModelFourteenthSwitch = viewModel.getJournalCommentReplyLike();
                    }
                    updateLiveDataRegistration(13, viewModelFourteenthSwitch);


                    if (viewModelFourteenthSwitch != null) {
                        // read viewModel.fourteenthSwitch.getValue()
                        viewModelFourteenthSwitchGetValue25 = ViewDataBinding.safeUnbox(viewModelFourteenthSwitch.getValue());
                    }
            }
            // The listener is rebuilt only when the model changes or on invalidateAll; LiveData
            // changes never touch it.
            if ((dirtyFlags & 0xc000L) != 0) {

                    // With a null model, viewModelListener stays null, so every switch receives a
                    // null listener below.
                    if (viewModel != null) {
                        // read (viewModel) == null ? null : viewModel::onSwitchChanged
                        CheckedListener listener = mViewModelListener;
                        // One CheckedListener is created lazily and kept for the life of the
                        // binding. Later passes only repoint it at the current model.
                        if (listener == null) {
                            listener = new CheckedListener();
                            mViewModelListener = listener;
                        }
                        // The model is non-null here, so this returns the same listener object.
                        viewModelListener = listener.setViewModel(viewModel);
                    }
            }
        }
        // switchFirst shows the slot 9 LiveData (getCourseCommentLike), not the slot 0 one. The
        // pairs below follow the same cross mapping; for example, switchThird takes slot 0.
        if ((dirtyFlags & 0xc200L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so writing back a value the user just toggled does not fire the listener
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFirst, viewModelTenthSwitchGetValue17);
        }
        // All fourteen switches share the single listener. onSwitchChanged receives the button,
        // which is the only thing that tells the switches apart.
        if ((dirtyFlags & 0xc000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFirst, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSecond, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchThird, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFourth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFifth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSixth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSeventh, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEighth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNinth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTenth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEleventh, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTwelfth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchThirteenth, viewModelListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFourteenth, viewModelListener, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // Driven by slot 4, the getCourseCommentReply LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecond, viewModelFifthSwitchGetValue7);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Driven by slot 0, the getCourseCommentReplyLike LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchThird, viewModelFirstSwitchGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Driven by slot 6, the getFollowerPostCourse LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFourth, viewModelSeventhSwitchGetValue11);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Driven by slot 11, the getFollowerPostJournal LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFifth, viewModelTwelfthSwitchGetValue21);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Driven by slot 10, the getJournalCommentLike LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSixth, viewModelEleventhSwitchGetValue19);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Driven by slot 5, the getJournalCommentReply LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSeventh, viewModelSixthSwitchGetValue9);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Driven by slot 13, the getJournalCommentReplyLike LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEighth, viewModelFourteenthSwitchGetValue25);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Driven by slot 7, the getNewFollower LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNinth, viewModelEighthSwitchGetValue13);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // Driven by slot 12, the getPostedCourseComment LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTenth, viewModelThirteenthSwitchGetValue23);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Driven by slot 8, the getPostedCourseFavorited LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEleventh, viewModelNinthSwitchGetValue15);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Driven by slot 3, the getPostedCoursePublishing LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwelfth, viewModelFourthSwitchGetValue5);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Driven by slot 2, the getPostedJournalComment LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchThirteenth, viewModelThirdSwitchGetValue3);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Driven by slot 1, the getPostedJournalLike LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFourteenth, viewModelSecondSwitchGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class CheckedListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * The model that events are forwarded to. It is set on each pass that rebuilds the
         * listener while a model exists.
         */
        private PushNotificationSettingViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise returns
         * this same instance.
         */
        public CheckedListener setViewModel(PushNotificationSettingViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked){
            // Forwards the toggled button and its new state. value is already non-null whenever a
            // switch holds this listener, because setViewModel returns null when there is no
            // model.
            this.value.onSwitchChanged(button, isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.firstSwitch
    flag 1 (0x2L): viewModel.secondSwitch
    flag 2 (0x4L): viewModel.thirdSwitch
    flag 3 (0x8L): viewModel.fourthSwitch
    flag 4 (0x10L): viewModel.fifthSwitch
    flag 5 (0x20L): viewModel.sixthSwitch
    flag 6 (0x40L): viewModel.seventhSwitch
    flag 7 (0x80L): viewModel.eighthSwitch
    flag 8 (0x100L): viewModel.ninthSwitch
    flag 9 (0x200L): viewModel.tenthSwitch
    flag 10 (0x400L): viewModel.eleventhSwitch
    flag 11 (0x800L): viewModel.twelfthSwitch
    flag 12 (0x1000L): viewModel.thirteenthSwitch
    flag 13 (0x2000L): viewModel.fourteenthSwitch
    flag 14 (0x4000L): viewModel
    flag 15 (0x8000L): null
    flag mapping end*/
}
