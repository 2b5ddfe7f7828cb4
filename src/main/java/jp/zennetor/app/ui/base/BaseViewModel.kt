/*
 * Holds a CompositeDisposable for subclasses' Rx subscriptions and disposes all of them when the
 * ViewModel is cleared.
 */
package jp.zennetor.app.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(){

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }
}
