/*
 * Abstract binding for one item_journal row. Nine views (the title, name, date and count texts,
 * the journal image, user icon, stamp image, tag list and info container) are kept as public final
 * fields, so the holder of the binding can reach them directly. The journal view model is held in
 * mJournal, set through the abstract setJournal and read back through getJournal. inflate builds
 * the concrete subclass from the item_journal layout.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class JournalItemBinding extends ViewDataBinding {
    /**
     * Delegates with the default binding component.
     */
    public static JournalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JournalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (JournalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_journal, root, attachToRoot, component);
    }
    // views
    public final android.widget.TextView countView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView nameView;
    public final jp.zennetor.app.ui.view.JournalImageView journalImage;
    public final android.widget.ImageView userIcon;
    public final androidx.recyclerview.widget.RecyclerView tagsList;
    public final android.widget.LinearLayout infoContainer;
    public final android.widget.ImageView stampImage;
    public final android.widget.TextView titleView;
    // variables
    protected jp.zennetor.app.ui.main.journal.JournalViewModel mJournal;

    protected JournalItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView countView
        ,android.widget.TextView dateView
        ,android.widget.TextView nameView
        ,jp.zennetor.app.ui.view.JournalImageView journalImage
        ,android.widget.ImageView userIcon
        ,androidx.recyclerview.widget.RecyclerView tagsList
        ,android.widget.LinearLayout infoContainer
        ,android.widget.ImageView stampImage
        ,android.widget.TextView titleView
    ) {
        // ViewDataBinding takes the root and the observed-field count first. The views are then
        // stored in parameter order, so a caller must pass them in exactly that order.
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.journalImage = journalImage;
        this.userIcon = userIcon;
        this.tagsList = tagsList;
        this.infoContainer = infoContainer;
        this.stampImage = stampImage;
        this.titleView = titleView;
    }
    public abstract void setJournal(jp.zennetor.app.ui.main.journal.JournalViewModel ViewModel);
    /**
     * Returns mJournal, which stays null until something assigns it.
     */
    public jp.zennetor.app.ui.main.journal.JournalViewModel getJournal() {
        return mJournal;
    }
}
