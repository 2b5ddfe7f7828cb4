/*
 * RxJava global error handler that logs only each error's localized message.
 */
package jp.zennetor.app

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e.localizedMessage)
    }
}
