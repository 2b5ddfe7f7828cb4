package jp.zennetor.app.ui.journaledit.view

/**
 * The tools of the image step: the menu, and the crop, stamp and record tools it opens.
 */
enum class EditTab {
    MENU,
    CROP,
    STAMP,
    RECORD
}
