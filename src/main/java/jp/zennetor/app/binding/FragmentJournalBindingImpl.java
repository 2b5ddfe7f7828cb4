/*
 * Keeps the journal title's text and visibility in step with a JournalPresenter's LiveData. Its
 * state is the bit set dirtyFlags: bit 1 marks the journal count LiveData as changed, bit 2 the
 * title LiveData, bit 4 a new presenter and bit 8 a full rebind. setViewModel and the LiveData
 * callbacks in onFieldChange only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and touches only the views whose bits are set. The constructor
 * maps every view before markAllDirty, so the first pass has all its targets.
 */
package jp.zennetor.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.zennetor.app.R;

public class FragmentJournalBindingImpl extends FragmentJournalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have ids to their slot in the bindings array; slots 0 and 1, the root
        // and the title, are not listed here and are located by mapBindings from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journal_appbar, 2);
        sViewsWithIds.put(R.id.journal_toolbar, 3);
        sViewsWithIds.put(R.id.notification_icon, 4);
        sViewsWithIds.put(R.id.journal_tabs, 5);
        sViewsWithIds.put(R.id.journal_viewpager, 6);
        sViewsWithIds.put(R.id.journal_edit_button, 7);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags;

    public FragmentJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: the count LiveData uses local id 0 and the title
        // LiveData uses id 1.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[2], (FloatingActionButton) bindings[7], (TabLayout) bindings[5], (Toolbar) bindings[3], (ViewPager) bindings[6], (FrameLayout) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.coordinatorLayout.setTag(null);
        this.journalTitle.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bit 8 from construction, counts as pending until executeBindings
        // zeroes the flags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone drives every branch of executeBindings because
            // both masks 0xD and 0xE include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateLiveDataRegistration: 0 is the journal count and 1
        // the title; any other id is not observed here and is reported as unchanged.
        if (localFieldId == 0) {
            return onChangeJournalCount((LiveData<Integer>) object, fieldId);
        } else if (localFieldId != 1) {
            return false;
        }
        return onChangeJournalTitle((LiveData<String>) object, fieldId);
    }

    private boolean onChangeJournalCount(LiveData<Integer> journalCount, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, dirties the view; returning
        // true tells the library a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeJournalTitle(LiveData<String> journalTitle, int fieldId) {
        // Sets bit 2, which only the title mask 0xE tests, so a title change leaves the visibility
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.zennetor.app.ui.main.journal.JournalPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies in both 0xD and 0xE, so a new presenter refreshes the title text and its
            // visibility and re-registers both LiveData observers.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(jp.zennetor.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.zennetor.app.ui.main.journal.JournalPresenter viewModel = this.viewModel;
        Integer journalCountInt = 0;
        boolean journalCountIntJavaLangInteger0 = false;
        String journalTitleJavaLangString = null;
        int journalCountIntJavaLangInteger2 = 0;
        // 0xF covers bits 1, 2, 4 and 8; with none of them set there is nothing to read from the
        // presenter.
        if ((dirtyFlags & 0xFL) != 0) {

            if ((dirtyFlags & 0xDL) != 0) {
                LiveData<Integer> journalCount = null;
                if (viewModel != null) {
                    journalCount = viewModel.getJournalCount();
                }
                // Re-registers on every count-related pass so the observer follows the presenter's
                // current LiveData; passing null drops the earlier observation for id 0.
                updateLiveDataRegistration(0, journalCount);

                journalCountInt = journalCount != null ? journalCount.getValue() : null;
                // safeUnbox turns a null count, from a missing presenter or an unset LiveData,
                // into 0, so the comparison never throws.
                journalCountIntJavaLangInteger0 = ViewDataBinding.safeUnbox(journalCountInt) == 0;

                if ((dirtyFlags & 0xDL) != 0) {
                    if (journalCountIntJavaLangInteger0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: a count of 3 gives 0 (View.VISIBLE); a count of 0 or null gives 8
                // (View.GONE) and hides the title.
                journalCountIntJavaLangInteger2 = journalCountIntJavaLangInteger0 ? 8 : 0;
            }
            if ((dirtyFlags & 0xEL) != 0) {
                LiveData<String> journalTitle = null;
                if (viewModel != null) {
                    journalTitle = viewModel.getJournalTitle();
                }
                updateLiveDataRegistration(1, journalTitle);
                if (journalTitle != null) {
                    journalTitleJavaLangString = journalTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xEL) != 0) {
            // Runs for title, presenter or full-rebind bits; a null string leaves the title empty.
            TextViewBindingAdapter.setText(this.journalTitle, journalTitleJavaLangString);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            // Uses mask 0xD, so visibility follows count changes independently of title text
            // changes.
            this.journalTitle.setVisibility(journalCountIntJavaLangInteger2);
        }
    }


}
