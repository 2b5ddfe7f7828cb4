/*
 * Fills one notification row from a NotificationViewModel: icon and status images, title and body
 * text, and a background color taken from a color resource. Five LiveData slots each own one dirty
 * bit, from 0x1 up to 0x10. Bit 0x20 marks a new model and 0x40 a full rebind. onFieldChange turns
 * a slot's change into its bit through the updateLiveData_ handlers. executeBindings takes and
 * clears the bits under the lock, then reads and writes only the views whose mask matches.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.zennetor.app.util.UiExtensionsKt;
import jp.zennetor.app.ui.notification.NotificationViewModel;

public class NotificationItemBinding extends NotificationContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view this binding uses comes from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1-0x10 LiveData fields, 0x20 viewModel, 0x40 all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five array entries: 0 root, 1 status image, 2 body text, 3 title text, 4 icon image, as
        // the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, matching onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Requests an initial pass that binds every view.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            // Sets only 0x40, which every per-view mask includes, so one pass refreshes all five
            // views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Mark the matching dirty flag when a LiveData changes.
     */
    private boolean updateLiveData_captionImage(MutableLiveData<String> captionImage, int fieldId) {
        // Each handler acts only on fieldId 0 and sets its own slot bit. Slot 0's bit 0x1 drives
        // the icon image, because executeBindings registers slot 0 with getIconImageUrl.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x2 for slot 1, which executeBindings ties to the body LiveData, so only the body text
     * is rewritten.
     */
    private boolean updateLiveData_title(MutableLiveData<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x4 for slot 2, the title LiveData. Example: a title change gives 0x4, which matches
     * only 0x64, so only titleText is updated.
     */
    private boolean updateLiveData_iconImage(MutableLiveData<String> iconImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x8 for slot 3, which executeBindings registers with the status image URL.
     */
    private boolean updateLiveData_caption(MutableLiveData<String> caption, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x10 for slot 4, the background color resource LiveData.
     */
    private boolean updateLiveData_color(LiveData<Integer> color, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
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
    public void setViewModel(NotificationViewModel viewModel) {
        // Setting 0x20 matches every per-view mask, so all five LiveData are re-read and
        // re-registered from the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here must match the registration order in executeBindings, or a change
        // would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return updateLiveData_captionImage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return updateLiveData_title((MutableLiveData<String>) object, fieldId);
            case 2 :
                return updateLiveData_iconImage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return updateLiveData_caption((MutableLiveData<String>) object, fieldId);
            case 4 :
                return updateLiveData_color((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock keeps any change made during the pass for a
            // following pass.
            mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = this.mViewModel;
        String iconImageValue;
        String bodyValue;
        String titleValue;
        String statusImageValue;
        int backgroundColor;
        // 0x7f is every bit. Each view's mask combines its slot bit with 0x20 and 0x40; for
        // example, 0x61 is the icon slot plus model plus full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> iconImageUrl = null;
                if (viewModel != null) {
                    iconImageUrl = viewModel.getIconImageUrl();
                }
                // Registers slot 0 on the icon URL LiveData, or clears it when there is no model,
                // so later icon changes return through onFieldChange.
                updateLiveDataRegistration(0, iconImageUrl);
                if (iconImageUrl != null) {
                    iconImageValue = iconImageUrl.getValue();
                } else {
                    iconImageValue = null;
                }
            } else {
                iconImageValue = null;
            }
            // Body text uses slot 1 and mask 0x62; a null model or value yields null text.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> body = null;
                if (viewModel != null) {
                    body = viewModel.getBody();
                }
                updateLiveDataRegistration(1, body);
                if (body != null) {
                    bodyValue = body.getValue();
                } else {
                    bodyValue = null;
                }
            } else {
                bodyValue = null;
            }
            // Title text uses slot 2 and mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Status image uses slot 3 and mask 0x68, and is later loaded with a circle crop.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> statusImageUrl = null;
                if (viewModel != null) {
                    statusImageUrl = viewModel.getStatusImageUrl();
                }
                updateLiveDataRegistration(3, statusImageUrl);
                if (statusImageUrl != null) {
                    statusImageValue = statusImageUrl.getValue();
                } else {
                    statusImageValue = null;
                }
            } else {
                statusImageValue = null;
            }
            // Background uses slot 4 and mask 0x70. Its value must be turned into a color before
            // it can be drawn.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> colorRes = null;
                if (viewModel != null) {
                    colorRes = viewModel.getBackgroundColorRes();
                }
                updateLiveDataRegistration(4, colorRes);
                // resolve the color resource id against the root view's context
                int colorResId = ViewDataBinding.safeUnbox(colorRes != null ? colorRes.getValue() : null);
                // The LiveData holds a resource id, not a color. A null value unboxes to 0, which
                // is not looked up and gives a transparent background.
                backgroundColor = colorResId != 0
                        ? ContextCompat.getColor(getRoot().getContext(), colorResId) : 0;
            } else {
                backgroundColor = 0;
            }
        } else {
            iconImageValue = null;
            statusImageValue = null;
            bodyValue = null;
            titleValue = null;
            backgroundColor = 0;
        }
        // The color is wrapped in a drawable and set as the row background whenever slot 4, the
        // model or a full rebind is dirty.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        // Image loading goes through the app's loadImage extension with the URL, which may be
        // null.
        if ((dirtyFlags & 0x61L) != 0) {
            UiExtensionsKt.loadImage(this.iconImage, iconImageValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, bodyValue);
        }
        // The status image uses the circle-crop loader rather than the plain one used for the
        // icon.
        if ((dirtyFlags & 0x68L) != 0) {
            UiExtensionsKt.loadCircleCropImage(this.statusImage, statusImageValue);
        }
    }
}
