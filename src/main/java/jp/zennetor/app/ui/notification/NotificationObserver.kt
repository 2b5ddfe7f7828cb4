/*
 * Forwards each observed value, null included, unchanged to the given callback.
 */
package jp.zennetor.app.ui.notification

import androidx.lifecycle.Observer

internal class NotificationObserver<T>(private val callback: (T?) -> Unit): Observer<T?> {
    override fun onChanged(o: T?) {
        callback.invoke(o)
    }
}
