/*
 * Builds a colour palette. onCreateView adds one ColorSwatchView per entry of getStampColors,
 * sized so the row fills the screen width. onViewCreated hooks up a SeekBar that sets the
 * background alpha. Text colour and background colour are kept in fields, and every swatch tap or
 * seek bar move sends both current values through listener.onColorsChanged. The listener is set
 * from outside and cleared in onDetach.
 */
package jp.zennetor.app.ui.journaledit.picker

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import jp.zennetor.app.R
import jp.zennetor.app.R.id as ViewIds
import jp.zennetor.app.ui.journaledit.getAlphaColor
import jp.zennetor.app.ui.journaledit.getStampColors
import jp.zennetor.app.ui.journaledit.getStampTextColorId
import jp.zennetor.app.ui.journaledit.getTransparentColor
import jp.zennetor.app.ui.journaledit.view.ColorSwatchView

class PaletteFragment : Fragment() {

    /**
     * Holds a colour resource id, not a resolved colour. Swatch taps replace it with the matching
     * entry from getStampColors.
     */
    private var textColor = getStampTextColorId()
    private var backgroundColor = getTransparentColor()

    var listener: PaletteListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_journaledit_record_palette, null)

        val paletteLayout = view.requireViewById<LinearLayout>(ViewIds.LAYOUT_PALETTE)

        for (i in 0 until getStampColors().size) {

            val swatch = ColorSwatchView(requireContext())
            val tv = TypedValue()
            // With resolveRefs set to true, tv.resourceId is the final colour resource after
            // references are followed. getColor then turns it into the colour drawn on the swatch.
            view.resources.getValue(getStampColors()[i], tv, true)
            swatch.setColor(ContextCompat.getColor(requireContext(), tv.resourceId))

            swatch.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    textColor = getStampColors()[i]
                    listener?.onColorsChanged(textColor, backgroundColor)
                }
            })
            // Swatches share the screen width, separated by dividers and padded on both sides
            val dividerWidth = (10 * view.resources.displayMetrics.density).toInt()
            val screenWidth = view.resources.displayMetrics.widthPixels
            // For example, a screen 1080 px wide at density 3 gives a 30 px divider. With 8
            // colours, (1080 - 30*7 - 60) / 8 = 101 px per swatch, and integer division drops the
            // remainder.
            val colorSize = (screenWidth - dividerWidth * (getStampColors().size - 1) - dividerWidth * 2) / getStampColors().size
            val param = LinearLayout.LayoutParams(colorSize, ViewGroup.LayoutParams.MATCH_PARENT)
            // The last swatch gets no right margin, which matches the size - 1 dividers counted
            // above.
            if (i != getStampColors().size - 1) param.setMargins(0, 0, dividerWidth, 0)
            paletteLayout.addView(swatch, param)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val seekBar = view.requireViewById<SeekBar>(ViewIds.SEEK_BAR)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // progress is passed as alpha to getAlphaColor whether the change came from touch or
            // from code.
            override fun onProgressChanged(seekBar: SeekBar?, alpha: Int, fromTouch: Boolean) {
                backgroundColor = getAlphaColor(alpha)
                listener?.onColorsChanged(textColor, backgroundColor)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }


    companion object {

        fun newInstance(): PaletteFragment {
            return PaletteFragment()
        }
    }
}
