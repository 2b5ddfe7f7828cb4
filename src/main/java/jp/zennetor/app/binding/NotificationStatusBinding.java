/*
 * Shows a NotificationFollowViewModel's time text, avatar, follow state, background colour and
 * name in one row. Bits 0x1 to 0x10 mark those values as changed, 0x20 marks a new view model and
 * 0x40 requests a full rebind. Every change callback and setViewModel call only sets a bit and
 * requests a rebind. executeBindings takes and clears the bits, re-reads the LiveData whose masks
 * are hit, and applies the results to the container background, the name label, the two follow
 * buttons, the time label and the avatar. The views other than the container are fields of
 * NotificationFollowItemBinding, which this class extends.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.zennetor.app.BR;
import jp.zennetor.app.ui.notification.NotificationFollowViewModel;
import jp.zennetor.app.util.UiExtensionsKt;

/**
 * Binds one notification row to a NotificationFollowViewModel. It observes five LiveData slots and
 * updates only the views whose inputs changed.
 */
public class NotificationStatusBinding extends NotificationFollowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Starts with all bits set so a pending rebind is reported before the constructor narrows the
     * value to 0x40.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at index 0 and five bound views. There are no included
        // layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, one for each observed value.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText.setTag(null);
        this.followButton.setTag(null);
        this.unfollowButton.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // The first rebind applies every view, because 0x40 appears in every mask.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 alone covers every mask in executeBindings:
            // 0x61, 0x62, 0x64, 0x68 and 0x70.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is the one passed to updateLiveDataRegistration in executeBindings.
        // Slot 0 is registered with the time text, 1 with the avatar URL, 2 with the follow state,
        // 3 with the colour id and 4 with the name.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadline((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeColorId((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadline(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel, int fieldId) {
        // Only whole-value notifications set the bit, and returning true asks the base class for a
        // rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorId(LiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationFollowViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five masks, so a new view model re-registers every slot and
            // rewrites every view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets callbacks that arrive during this
            // pass queue another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        NotificationFollowViewModel viewModel = this.viewModel;
        String viewModelTimeText;
        int unfollowButtonVisibility;
        int followButtonVisibility;
        String viewModelNameGet;
        String viewModelAvatarUrlGet;
        int backgroundColor;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // Registering null when there is no view model stops observation of the previous
                // model's LiveData.
                LiveData<String> timeTextData = viewModel != null ? viewModel.getTimeText() : null;
                updateLiveDataRegistration(0, timeTextData);
                viewModelTimeText = timeTextData != null ? timeTextData.getValue() : null;
            } else {
                viewModelTimeText = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> avatarUrlData = viewModel != null ? viewModel.getAvatarUrl() : null;
                updateLiveDataRegistration(1, avatarUrlData);
                viewModelAvatarUrlGet = avatarUrlData != null ? avatarUrlData.getValue() : null;
            } else {
                viewModelAvatarUrlGet = null;
            }
            // Mask 0x64 is the follow-state bit 0x4 plus the view-model bit and the full-rebind
            // bit.
            long followingFlags = dirtyFlags & 0x64L;
            if (followingFlags != 0) {
                LiveData<Boolean> isFollowing = viewModel != null ? viewModel.isFollowing() : null;
                updateLiveDataRegistration(2, isFollowing);
                // A null follow state unboxes to false, which shows the follow button and hides
                // the unfollow button.
                boolean following = ViewDataBinding.safeUnbox(isFollowing != null ? isFollowing.getValue() : null);
                if (followingFlags != 0) {
                    if (following) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // following: hide the follow button and show the unfollow button
                followButtonVisibility = following ? View.GONE : View.VISIBLE;
                unfollowButtonVisibility = following ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never written to the views, because the visibilities are applied
                // under the same 0x64 mask that was just found to be clear.
                unfollowButtonVisibility = 0;
                followButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Integer> colorIdData = viewModel != null ? viewModel.getColorId() : null;
                updateLiveDataRegistration(3, colorIdData);
                // A null colour id unboxes to 0, which is not looked up and gives a transparent
                // background.
                int colorId = ViewDataBinding.safeUnbox(colorIdData != null ? colorIdData.getValue() : null);
                // A non-zero id is looked up as a colour resource through the root view's context.
                backgroundColor = colorId != 0 ? ContextCompat.getColor(getRoot().getContext(), colorId) : 0;
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> nameData = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(4, nameData);
                viewModelNameGet = nameData != null ? nameData.getValue() : null;
            } else {
                viewModelNameGet = null;
            }
        } else {
            viewModelNameGet = null;
            viewModelTimeText = null;
            viewModelAvatarUrlGet = null;
            unfollowButtonVisibility = 0;
            backgroundColor = 0;
            followButtonVisibility = 0;
        }

        // Example: a colour change sets only 0x8. Of the five masks only 0x68 contains it, so the
        // background is replaced while the text, buttons and avatar are left alone.
        if ((dirtyFlags & 0x68L) != 0) {
            // convertColorToDrawable wraps the colour int in a ColorDrawable before it is passed
            // to setBackground.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both buttons are written together, so exactly one of them is visible after each
            // follow-state update.
            this.followButton.setVisibility(followButtonVisibility);
            this.unfollowButton.setVisibility(unfollowButtonVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The avatar URL is passed on unchanged, including null.
            UiExtensionsKt.loadImage(this.avatarImage, viewModelAvatarUrlGet);
        }
    }
}
