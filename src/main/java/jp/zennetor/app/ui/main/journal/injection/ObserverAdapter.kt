package jp.zennetor.app.ui.main.journal.injection

import androidx.lifecycle.Observer

/** Forwards each observed value to [callback]. */
internal class ObserverAdapter(private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Passes every value through unchanged, null included, with no filtering.
     */
    override fun onChanged(t: Any?) = callback(t)
}
