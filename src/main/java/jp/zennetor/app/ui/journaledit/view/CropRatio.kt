package jp.zennetor.app.ui.journaledit.view

/**
 * The layouts the photo can be cropped to (JournalEditCropFragment), as width:height.
 */
enum class CropRatio(val width: Int, val height: Int) {
    SQUARE(1, 1),
    LANDSCAPE(4, 3),
    PORTRAIT(3, 4);

    val dimensionRatio: String
        get() = "$width:$height"
}
