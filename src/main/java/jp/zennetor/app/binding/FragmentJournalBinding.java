/*
 * Declares typed references to the journal screen's views and the entry points that inflate
 * R.layout.fragment_journal into a binding. Callers get an instance through inflate, which hands
 * the layout to the data binding library. The concrete subclass then fills the view fields and
 * pushes values from a JournalPresenter passed to setViewModel. The view fields are final and
 * fixed at construction, so viewModel is the only mutable state shared with the subclass.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.zennetor.app.R;

public abstract class FragmentJournalBinding extends ViewDataBinding {
    public final FloatingActionButton journalEditButton;
    public final TabLayout journalTabs;
    public final Toolbar journalToolbar;
    public final ViewPager journalViewPager;
    public final FrameLayout notificationIcon;
    public final TextView journalTitle;
    /**
     * Subclasses read this on each binding pass and must accept null; FragmentJournalBindingImpl
     * then hides the title and clears its text.
     */
    @Nullable
    protected jp.zennetor.app.ui.main.journal.JournalPresenter viewModel;

    protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout journalAppbar, FloatingActionButton journalEditButton, TabLayout journalTabs, Toolbar journalToolbar, ViewPager journalViewPager, FrameLayout notificationIcon, TextView journalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.journalEditButton = journalEditButton;
        this.journalTabs = journalTabs;
        this.journalToolbar = journalToolbar;
        this.journalViewPager = journalViewPager;
        this.notificationIcon = notificationIcon;
        this.journalTitle = journalTitle;
    }

    /**
     * Implementations store the presenter and schedule a rebind rather than writing to the views
     * at once.
     */
    public abstract void setViewModel(@Nullable jp.zennetor.app.ui.main.journal.JournalPresenter viewModel);

    @NonNull
    public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so binding adapters
        // registered there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters and the caller adds the returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journal, root, attachToRoot, component);
    }
}
