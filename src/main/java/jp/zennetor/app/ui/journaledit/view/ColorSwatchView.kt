/*
 * A plain view that shows one colour as its background.
 */
package jp.zennetor.app.ui.journaledit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One colour of the palette (PaletteFragment).
 */
class ColorSwatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Takes a colour value, not a colour resource id.
     */
    fun setColor(color: Int) {
        setBackgroundColor(color)
    }
}
