/*
 * Wires the text-editing screen to a JournalEditViewModel: setViewModel stores the model and
 * schedules a rebind, the base class reports LiveData changes through onFieldChange, and
 * executeBindings reads date, comment and accessLevel, registers them in slots 0 to 2 and pushes
 * their values into the views. executeBindings rewrites every bound view whichever bit is dirty,
 * so the flag word only decides whether a rebind is pending. The toolbar, image frame, tag list
 * and add-tag views get no values and are only exposed as public fields.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.zennetor.app.BR;
import jp.zennetor.app.R;
import jp.zennetor.app.ui.journaledit.JournalEditViewModel;

/**
 * Binding of activity_journaledit_text (the text step) to a JournalEditViewModel: the date text
 * follows date, the body follows comment and reports its edits through onCommentChanged, and the
 * public spinner shows accessLevel.
 */
public class ActivityJournaleditTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.journaledit_text_toolbar, 1);
        sViewsWithIds.put(R.id.journaledit_text_image_edit, 2);
        sViewsWithIds.put(R.id.journaledit_text_image, 3);
        sViewsWithIds.put(R.id.journaledit_text_image_edit_icon, 4);
        sViewsWithIds.put(R.id.journaledit_text_date, 5);
        sViewsWithIds.put(R.id.journaledit_text_public, 6);
        sViewsWithIds.put(R.id.journaledit_text_tags, 7);
        sViewsWithIds.put(R.id.journaledit_text_add_tag, 8);
        sViewsWithIds.put(R.id.journaledit_text_body, 9);
    }

    // views
    @NonNull
    public final Toolbar journaleditTextToolbar;
    @NonNull
    public final FrameLayout journaleditTextImageEdit;
    @NonNull
    public final ImageView journaleditTextImage;
    @NonNull
    public final ImageView journaleditTextImageEditIcon;
    @NonNull
    public final TextView journaleditTextDate;
    @NonNull
    public final Spinner journaleditTextPublic;
    @NonNull
    public final RecyclerView journaleditTextTags;
    @NonNull
    public final TextView journaleditTextAddTag;
    @NonNull
    public final EditText journaleditTextBody;

    @Nullable
    protected JournalEditViewModel mViewModel;

    public ActivityJournaleditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids mapped above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityJournaleditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: date (0), comment (1) and accessLevel (2).
        super(bindingComponent, root, 3);
        this.journaleditTextToolbar = (Toolbar) bindings[1];
        this.journaleditTextImageEdit = (FrameLayout) bindings[2];
        this.journaleditTextImage = (ImageView) bindings[3];
        this.journaleditTextImageEditIcon = (ImageView) bindings[4];
        this.journaleditTextDate = (TextView) bindings[5];
        this.journaleditTextPublic = (Spinner) bindings[6];
        this.journaleditTextTags = (RecyclerView) bindings[7];
        this.journaleditTextAddTag = (TextView) bindings[8];
        this.journaleditTextBody = (EditText) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; it replaces, rather than adds to, whatever was dirty.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((JournalEditViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable JournalEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 0x8 is added; no notifyPropertyChanged is sent for this variable.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public JournalEditViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 2 are not this binding's; returning false tells the base class the
        // change needs no rebind.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The slot id doubles as the bit index: a comment change (slot 1) sets 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a LiveData change during this pass sets a new
            // bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        final JournalEditViewModel viewModel = mViewModel;
        LiveData<String> date = null;
        LiveData<String> comment = null;
        LiveData<Integer> accessLevel = null;
        if (viewModel != null) {
            date = viewModel.getDate();
            comment = viewModel.getComment();
            accessLevel = viewModel.getAccessLevel();
        }
        // With a null model all three slots are unregistered; a new model's LiveData replaces the
        // old observer in the same slot.
        updateLiveDataRegistration(0, date);
        updateLiveDataRegistration(1, comment);
        updateLiveDataRegistration(2, accessLevel);
        // A missing model or value sets null text; TextViewBindingAdapter.setText skips the write
        // when the text is unchanged, so if comment holds what the body already shows, the body is
        // not reset.
        TextViewBindingAdapter.setText(journaleditTextDate, date != null ? date.getValue() : null);
        TextViewBindingAdapter.setText(journaleditTextBody, comment != null ? comment.getValue() : null);
        Integer level = accessLevel != null ? accessLevel.getValue() : null;
        // Selects only a level the spinner has, and only when it differs from the current choice.
        // With 3 items and position 0 selected, level 2 calls setSelection(2); level 2 again,
        // level 3 or a null level does nothing.
        if (level != null && level < journaleditTextPublic.getCount()
                && journaleditTextPublic.getSelectedItemPosition() != level) {
            journaleditTextPublic.setSelection(level);
        }
        // Installs viewModel::onCommentChanged as the body's on-text-changed callback so each edit
        // reaches the model; the call swaps out any previous watcher, and a null model leaves the
        // body with none.
        TextViewBindingAdapter.setTextWatcher(journaleditTextBody, null,
                viewModel == null ? null : viewModel::onCommentChanged, null, null);
    }

    // dirty flags: 0x1 date, 0x2 comment, 0x4 accessLevel, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
