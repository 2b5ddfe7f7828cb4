/*
 * Lists the palette's eight stamp colours.
 */
package jp.zennetor.app.ui.journaledit.view

import jp.zennetor.app.R

/**
 * The palette's stamp colours, as colour resources.
 */
enum class StampColor(private val colorRes: Int) {
    COLOR1(R.color.stampColor1),
    COLOR2(R.color.stampColor2),
    COLOR3(R.color.stampColor3),
    COLOR4(R.color.stampColor4),
    COLOR5(R.color.stampColor5),
    COLOR6(R.color.stampColor6),
    COLOR7(R.color.stampColor7),
    COLOR8(R.color.stampColor8);

    /**
     * Returns the colour resource id as stored, not a resolved colour.
     */
    fun colorValue(): Int = colorRes
}
