/*
 * Holds one record stamp's layout and display values and renders it off screen. createBitmap
 * inflates the layout, fills in the texts and colours, measures the view at its natural size and
 * draws it into a new bitmap.
 */
package jp.zennetor.app.ui.journaledit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.zennetor.app.R

/**
 * A record stamp: its layout and the figures it shows, drawn into a bitmap by createBitmap.
 */
data class DistanceStamp(
    val layoutId: Int,
    val distance: String,
    val unit: String,
    val duration: String,
    val pace: String,
    val textColorId: Int,
    val backgroundColor: Int
) {

    fun createBitmap(context: Context): Bitmap {
        // Inflated without a parent, so the root's own layout params are not applied.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val textColor = ContextCompat.getColor(context, textColorId)
        listOf(
            R.id.recordstamp_distance to distance,
            R.id.recordstamp_unit to unit,
            R.id.recordstamp_time to duration,
            R.id.recordstamp_pace to pace
        ).forEach { (id, text) ->
            view.findViewById<TextView>(id)?.let {
                it.text = text
                it.setTextColor(textColor)
            }
        }
        view.setBackgroundColor(backgroundColor)
        // UNSPECIFIED lets the view take its natural size in both directions.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // A 0-by-0 measure would make Bitmap.createBitmap throw, so each side is at least 1 pixel.
        // ARGB_8888 uses 4 bytes per pixel, so 300 by 120 takes 144,000 bytes.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
