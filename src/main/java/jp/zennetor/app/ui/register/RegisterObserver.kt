/*
 * Passes every observed value, null included, directly to the callback.
 */
package jp.zennetor.app.ui.register

import androidx.lifecycle.Observer

internal class RegisterObserver<T>(private val callback: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(o: T?) {
        callback.invoke(o)
    }
}
