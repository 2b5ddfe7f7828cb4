/*
 * Declares the binding type for the journal-edit menu layout. It exposes the bubble view, the menu
 * container and three row layouts as public final fields, plus a JournalEditViewModel variable
 * that is set through the abstract setViewModel. Inflation always uses
 * R.layout.fragment_journaledit_menu with no parent and attachToRoot false.
 */
package jp.zennetor.app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.zennetor.app.R;

abstract public class JournalEditMenuBinding extends ViewDataBinding {

    public final com.daasuu.bl.BubbleLayout bubbleView;

    public final android.widget.FrameLayout menuContainer;

    public final android.widget.LinearLayout firstRow;

    public final android.widget.LinearLayout secondRow;

    public final android.widget.LinearLayout thirdRow;

    // variables
    protected jp.zennetor.app.ui.journaledit.text.JournalEditViewModel viewModel;

    /**
     * The constructor only stores the view references it receives, so each field holds whichever
     * view the subclass passes in that parameter position.
     */
    protected JournalEditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout menuContainer, android.widget.TextView menuTitleTextView
        , com.daasuu.bl.BubbleLayout bubbleView, android.widget.LinearLayout firstRow
        , android.widget.LinearLayout secondRow, android.widget.LinearLayout thirdRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuContainer = menuContainer;
        this.bubbleView = bubbleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    public static JournalEditMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JournalEditMenuBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root is a detached
        // view tree that the caller must attach to a container itself.
        return (JournalEditMenuBinding)inflateInternal(inflater, R.layout.fragment_journaledit_menu, null, false, bindingComponent);
    }

    public abstract void setViewModel(jp.zennetor.app.ui.journaledit.text.JournalEditViewModel ViewModel);

}
