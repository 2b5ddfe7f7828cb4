package jp.zennetor.app.ui.journaledit.view

/**
 * A category of record stamps: the layouts of its stamps.
 */
interface StampCategory {
    fun getStamps(): List<Int>
}
