package jp.zennetor.app.ui.main.journal.injection

import f.b.a0.c

/** Forwards each received value to [callback]. */
internal class ConsumerAdapter(private val callback: (Any?) -> Unit) : c<Any?> {
    /**
     * Passes every value through unchanged, null included, with no filtering.
     */
    override fun i(t: Any?) = callback(t)
}
