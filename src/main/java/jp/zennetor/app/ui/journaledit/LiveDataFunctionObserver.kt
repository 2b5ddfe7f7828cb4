/*
 * Adapts a plain function into a LiveData Observer, passing each changed value through.
 */
package jp.zennetor.app.ui.journaledit

import androidx.lifecycle.Observer

internal class LiveDataFunctionObserver(private val function: (p: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
