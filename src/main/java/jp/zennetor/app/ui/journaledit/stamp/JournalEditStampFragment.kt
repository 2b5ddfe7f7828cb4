package jp.zennetor.app.ui.journaledit.stamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dagger.android.support.DaggerFragment
import jp.zennetor.app.R
import jp.zennetor.app.ui.journaledit.core.StampFragment
import jp.zennetor.app.ui.journaledit.stampSelectionListener
import jp.zennetor.app.ui.journaledit.view.EditTab

/**
 * The stamp tool: the stamps by category (StampFragment) until Done returns to the menu.
 */
class JournalEditStampFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_journaledit_tool, container, false)
        view.requireViewById<TextView>(R.id.journaledit_tool_title).setText(R.string.resa_journaledit_menu_stamp)
        view.requireViewById<View>(R.id.journaledit_tool_done).setOnClickListener {
            stampSelectionListener().onTimeChanged(EditTab.MENU)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.journaledit_tool_body, StampFragment()).commitNow()
        }
    }
}
