package jp.zennetor.app.ui.main.journal.injection

import io.reactivex.functions.Consumer

/** Forwards each received value to [callback]. */
internal class ConsumerAdapter(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Passes every value through unchanged, null included, with no filtering.
     */
    override fun accept(t: Any?) = callback(t)
}
