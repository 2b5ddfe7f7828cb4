package jp.zennetor.app.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(){

    /**
     * Protected so subclasses share the single holder that onCleared handles.
     */
    protected val disposables = f.b.y.a()

    override fun onCleared() {
        disposables.d()
    }
}
