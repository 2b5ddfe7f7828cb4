/*
 * Wraps a value with a checked flag that callers can read and change after creation.
 */
package jp.zennetor.app.ui.journaledit.hashtag

data class CheckableItem<T>(
        private val item: T,
        private var checked: Boolean = false
) {

    fun isChecked(): Boolean = checked

    fun getItem(): T = item

    fun setChecked(checked: Boolean) { this.checked = checked }
}
