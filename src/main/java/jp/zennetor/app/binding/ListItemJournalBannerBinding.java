/*
 * Abstract binding base for the journal banner list item. It exposes the container frame and holds
 * a title string that a concrete subclass stores through setTitle and getTitle reads back.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

public abstract class ListItemJournalBannerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    protected String title;

    protected ListItemJournalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setTitle(String title);

    public String getTitle() {
        // Returns the last stored title, or null if none has been assigned yet.
        return title;
    }

    public static ListItemJournalBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemJournalBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.list_item_journal_banner; the cast requires the binding registered for
        // that layout to extend this class.
        return (ListItemJournalBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_journal_banner, root, attachToRoot, component);
    }

}
