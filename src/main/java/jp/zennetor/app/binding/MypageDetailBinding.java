/*
 * Fills a user detail card from a MypageViewModel with twelve LiveData properties, each owning one
 * dirty bit from 0x1 to 0x800. When a LiveData emits, onFieldChange sets its bit; setViewModel
 * sets 0x1000 and invalidateAll sets 0x2000. Every block in executeBindings also accepts those two
 * bits, so a new model or a full invalidation refreshes everything. executeBindings reads the
 * current values, re-registers observers on the LiveData instances the model now returns, and
 * writes only the views whose bits were set. Views held by the parent MypageUserItemBinding are
 * written here as well as this class's own views.
 */
package jp.zennetor.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.zennetor.app.R;

public class MypageDetailBinding extends MypageUserItemBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three wrapper layouts this class writes nothing to are found by id, in slots 14
        // to 16; every other slot has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mypage_address, 14);
        sViewsWithIds.put(R.id.mypage_job, 15);
        sViewsWithIds.put(R.id.mypage_link, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView jobText;
    @NonNull
    private final android.widget.ImageView linkIcon;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView linkText;

    public MypageDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 must exceed the highest slot used by the private constructor, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MypageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the local field count, one observer slot for each LiveData that
        // onFieldChange handles, along with eleven views that the parent class keeps.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // This class's own views sit in slot 0 (root), slots 7 to 9 (link icon, address text, link
        // text) and slots 10 and 11 (name and job texts).
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[10];
        this.nameText.setTag(null);
        this.jobText = (android.widget.TextView) bindings[11];
        this.jobText.setTag(null);
        this.linkIcon = (android.widget.ImageView) bindings[7];
        this.linkIcon.setTag(null);
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressText.setTag(null);
        this.linkText = (android.widget.TextView) bindings[9];
        this.linkText.setTag(null);
        // Parent-held views that this class writes also have their tags cleared; the id-mapped
        // layouts in slots 14 to 16 are left untouched.
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.idView.setTag(null);
        this.bioView.setTag(null);
        this.followersView.setTag(null);
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // If no view model is set yet, the first bind clears every text, leaves the container
        // visible and gives the link icon and address text the inactive color.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 alone is enough, because every section's mask includes it, so all
                // views are rebound.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any single set bit, even one LiveData bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.mypage.MypageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 makes all twelve sections fetch their LiveData from the new model and
            // re-register observers, which replaces the observers on the old model's LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for bio through 11 for
        // count), so these cases must stay in the same order as those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBio((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLinkEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelJob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIdText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFollowers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBadgeUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelContainerHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed; bit 0x1 then selects only the bio section, and
     * returning true requests a rebind.
     */
    private boolean onChangeViewModelBio(androidx.lifecycle.LiveData<java.lang.String> ViewModelBio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as every handler below: slot n sets bit 1 << n, here 0x2 for the
     * name.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the link icon tint and the address text color.
     */
    private boolean onChangeViewModelLinkEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLinkEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJob(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFollowers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBadgeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the container's visibility.
     */
    private boolean onChangeViewModelContainerHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContainerHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
            // Taken and cleared under the lock, so a LiveData that emits during this pass sets its
            // bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot switch models halfway
        // through; a null model leaves every LiveData and value at null or false.
        jp.zennetor.app.ui.mypage.MypageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBio = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLinkEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJob = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelIdText = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLink = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowers = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBadgeUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContainerHidden = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCount = null;
        java.lang.String viewModelBioGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelLinkEnabledGetValue = false;
        java.lang.String viewModelJobGetValue = null;
        android.text.Spanned viewModelIdTextGetValue = null;
        android.text.Spanned viewModelDisplayNameGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelLinkGetValue = null;
        java.lang.String viewModelFollowersGetValue = null;
        java.lang.String viewModelBadgeUrlGetValue = null;
        boolean viewModelContainerHiddenGetValue = false;
        java.lang.String viewModelCountGetValue = null;
        int viewModelLinkEnabledLinkIconColorPrimaryLinkIconColorNonActive = 0;
        int viewModelLinkEnabledAddressTextColorPrimaryAddressTextColorNonActive = 0;
        int viewModelContainerHiddenViewGONEViewVISIBLE = 0;

        // 0x3fff covers the twelve LiveData bits plus the view model bit and the invalidate bit.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: if only bio emitted, dirtyFlags is 0x1, so only this block and the bioView
            // write run and every other section is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        viewModelBio = viewModel.getBio();
                    }
                    // Registering even a null LiveData drops the observer from whatever LiveData
                    // slot 0 held before, so an old model stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelBio);

                if (viewModelBio != null) {
                    viewModelBioGetValue = viewModelBio.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        viewModelLinkEnabled = viewModel.getLinkEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelLinkEnabled);

                // safeUnbox turns a missing LiveData or a null value into false, so the link looks
                // inactive until the model reports true.
                viewModelLinkEnabledGetValue = safeUnbox(viewModelLinkEnabled != null ? viewModelLinkEnabled.getValue() : null);
            if((dirtyFlags & 0x3004L) != 0) {
                if(viewModelLinkEnabledGetValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // Each color is resolved with the view it is applied to; true picks colorPrimary
                // for both the icon tint and the address text, false picks colorNonActive.
                viewModelLinkEnabledLinkIconColorPrimaryLinkIconColorNonActive = ((viewModelLinkEnabledGetValue) ? (getColorFromResource(linkIcon, R.color.colorPrimary)) : (getColorFromResource(linkIcon, R.color.colorNonActive)));
                viewModelLinkEnabledAddressTextColorPrimaryAddressTextColorNonActive = ((viewModelLinkEnabledGetValue) ? (getColorFromResource(addressText, R.color.colorPrimary)) : (getColorFromResource(addressText, R.color.colorNonActive)));
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        viewModelJob = viewModel.getJob();
                    }
                    updateLiveDataRegistration(3, viewModelJob);

                if (viewModelJob != null) {
                    viewModelJobGetValue = viewModelJob.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        viewModelIdText = viewModel.getIdText();
                    }
                    updateLiveDataRegistration(4, viewModelIdText);

                if (viewModelIdText != null) {
                    viewModelIdTextGetValue = viewModelIdText.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    updateLiveDataRegistration(5, viewModelDisplayName);

                if (viewModelDisplayName != null) {
                    viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(6, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        viewModelLink = viewModel.getLink();
                    }
                    updateLiveDataRegistration(7, viewModelLink);

                if (viewModelLink != null) {
                    viewModelLinkGetValue = viewModelLink.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        viewModelFollowers = viewModel.getFollowers();
                    }
                    updateLiveDataRegistration(8, viewModelFollowers);

                if (viewModelFollowers != null) {
                    viewModelFollowersGetValue = viewModelFollowers.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        viewModelBadgeUrl = viewModel.getBadgeUrl();
                    }
                    updateLiveDataRegistration(9, viewModelBadgeUrl);

                if (viewModelBadgeUrl != null) {
                    viewModelBadgeUrlGetValue = viewModelBadgeUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        viewModelContainerHidden = viewModel.getContainerHidden();
                    }
                    updateLiveDataRegistration(10, viewModelContainerHidden);

                // A missing or null flag unboxes to false, which keeps the container visible.
                viewModelContainerHiddenGetValue = safeUnbox(viewModelContainerHidden != null ? viewModelContainerHidden.getValue() : null);
            if((dirtyFlags & 0x3400L) != 0) {
                if(viewModelContainerHiddenGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The mapping is inverted: true hides the container with GONE and false shows it
                // with VISIBLE.
                viewModelContainerHiddenViewGONEViewVISIBLE = ((viewModelContainerHiddenGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(11, viewModelCount);

                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.getValue();
                }
            }
        }
        // Each write below uses the same mask as its read block, so a view is written only in a
        // pass that read its value.
        if ((dirtyFlags & 0x3002L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged; a null
            // value shows no text.
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.jobText, viewModelJobGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // drawable's own color while the address text still changes color.
            if(getBuildSdkInt() >= 21) {
                this.linkIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelLinkEnabledLinkIconColorPrimaryLinkIconColorNonActive));
            }
            // The link-enabled color goes to addressText, not linkText.
            this.addressText.setTextColor(viewModelLinkEnabledAddressTextColorPrimaryAddressTextColorNonActive);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.linkText, viewModelLinkGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The container's visibility depends only on containerHidden, not on any of the texts.
            this.container.setVisibility(viewModelContainerHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The display name and id text are Spanned, so any styling spans in them reach the
            // view.
            TextViewBindingAdapter.setText(this.nameView, viewModelDisplayNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.idView, viewModelIdTextGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.bioView, viewModelBioGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.followersView, viewModelFollowersGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The avatar and badge URLs go to the app's image helpers as raw strings, which are
            // null when there is no model or no value; the badge uses the circle-crop helper.
            jp.zennetor.app.util.UiExtensionsKt.loadImage(this.avatarView, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            jp.zennetor.app.util.UiExtensionsKt.loadCircleCropImage(this.badgeView, viewModelBadgeUrlGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The count is set as plain text from the model's string value.
            TextViewBindingAdapter.setText(this.countView, viewModelCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bio
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.linkEnabled
        flag 3 (0x8L): viewModel.job
        flag 4 (0x10L): viewModel.idText
        flag 5 (0x20L): viewModel.displayName
        flag 6 (0x40L): viewModel.avatarUrl
        flag 7 (0x80L): viewModel.link
        flag 8 (0x100L): viewModel.followers
        flag 9 (0x200L): viewModel.badgeUrl
        flag 10 (0x400L): viewModel.containerHidden
        flag 11 (0x800L): viewModel.count
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
