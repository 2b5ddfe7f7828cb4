/*
 * Callbacks for edits made in the picker. PaletteFragment calls only onColorsChanged, passing both
 * colours.
 */
package jp.zennetor.app.ui.journaledit.picker

interface PaletteListener {

    fun onTextChanged(text: String)
    fun onTitleChanged(title: String)
    fun onMemoChanged(memo: String)
    fun onColorsChanged(textColor: Int, backgroundColor: Int)
    fun onIndexSelected(index: Int)
    fun onLocationChanged(location: String)
}
