/*
 * Wraps StampFragment in the common tool frame from inflateTool, placing it in that frame's
 * journaledit_tool_body.
 */
package jp.zennetor.app.ui.journaledit.stamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import jp.zennetor.app.R
import jp.zennetor.app.ui.journaledit.core.StampFragment
import jp.zennetor.app.ui.journaledit.inflateTool

/**
 * The stamp tool: the stamps by category (StampFragment) until Done returns to the menu.
 */
class JournalEditStampFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateTool(inflater, container, R.string.resa_journaledit_menu_stamp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added only on first creation, since a recreated child fragment manager restores
        // StampFragment itself. commitNow attaches it before onViewCreated returns.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.journaledit_tool_body, StampFragment()).commitNow()
        }
    }
}
