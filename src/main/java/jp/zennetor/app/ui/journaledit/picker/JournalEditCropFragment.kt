/*
 * Builds the crop tool's body in code: a row of text buttons, one per CropRatio in declaration
 * order, each passing its ratio to the stamp selection listener when tapped.
 */
package jp.zennetor.app.ui.journaledit.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dagger.android.support.DaggerFragment
import jp.zennetor.app.R
import jp.zennetor.app.ui.journaledit.inflateTool
import jp.zennetor.app.ui.journaledit.stampSelectionListener
import jp.zennetor.app.ui.journaledit.view.CropRatio

/**
 * The crop tool: one button for each layout the photo can be cropped to.
 */
class JournalEditCropFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateTool(inflater, container, R.string.resa_journaledit_menu_crop)
        val ratios = LinearLayout(requireContext())
        // The labels come from dimensionRatio and read 1:1, 4:3 and 3:4.
        CropRatio.values().forEach { ratio ->
            ratios.addView(TextView(requireContext()).apply {
                text = ratio.dimensionRatio
                // Converts 16 dp to pixels and truncates the result: at density 2.625 that is 42
                // px.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                // The listener is looked up on each tap, not when the button is built.
                setOnClickListener { stampSelectionListener().onLayoutSelected(ratio) }
            })
        }
        // The layout returned by inflateTool must contain journaledit_tool_body, or
        // requireViewById throws.
        view.requireViewById<ViewGroup>(R.id.journaledit_tool_body).addView(ratios)
        return view
    }
}
