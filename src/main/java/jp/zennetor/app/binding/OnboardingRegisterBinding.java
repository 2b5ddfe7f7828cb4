/*
 * Binding for the onboarding register layout, a ToolbarBinding subclass that only hands the views
 * it found to its parent. It has no variables and no observed fields, so executeBindings has
 * nothing to apply and only clears the dirty flags. The static table maps eleven view ids to
 * indexes 1 to 11 in the bindings array, with the root ConstraintLayout at index 0.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public class OnboardingRegisterBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.header_onboarding, 4);
        sViewsWithIds.put(R.id.image_onboarding, 5);
        sViewsWithIds.put(R.id.description_onboarding, 6);
        sViewsWithIds.put(R.id.label_register_by_sns, 7);
        sViewsWithIds.put(R.id.facebook_register_button, 8);
        sViewsWithIds.put(R.id.twitter_register_button, 9);
        sViewsWithIds.put(R.id.google_register_button, 10);
        sViewsWithIds.put(R.id.email_register_link, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OnboardingRegisterBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OnboardingRegisterBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // 0 observed fields. The parent receives the eleven views in its own parameter order,
        // which differs from the index order.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (Toolbar) bindings[1]
            , (FrameLayout) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lone bit 0x1 makes hasPendingBindings report true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can concern this binding.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view value is bound here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
