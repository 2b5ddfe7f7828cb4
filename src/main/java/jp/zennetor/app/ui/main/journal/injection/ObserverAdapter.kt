package jp.zennetor.app.ui.main.journal.injection

import androidx.lifecycle.r

/** Forwards each observed value to [callback]. */
internal class ObserverAdapter(private val callback: (Any?) -> Unit) : r<Any?> {
    /**
     * Passes every value through unchanged, null included, with no filtering.
     */
    override fun d(t: Any?) = callback(t)
}
