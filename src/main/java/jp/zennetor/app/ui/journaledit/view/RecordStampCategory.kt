package jp.zennetor.app.ui.journaledit.view

import jp.zennetor.app.R

/**
 * The record stamps' category: the layouts a distance stamp can take (PaletteSelectorFragment).
 */
enum class RecordStampCategory(private vararg val layouts: Int) : StampCategory {
    DISTANCE(R.layout.recordstamp_apexmk2_distance);

    override fun getStamps(): List<Int> = layouts.toList()
}
