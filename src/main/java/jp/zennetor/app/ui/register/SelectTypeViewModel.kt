/*
 * Tracks the SNS sign-in on the type-selection screen: START when a button is tapped, then
 * SUCCEEDED or FAILED when SnsSignIn reports back.
 */
package jp.zennetor.app.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState

/**
 * 登録方法の選択画面. SNS のサインインを待つ間は START.
 */
class SelectTypeViewModel : BaseViewModel() {
    /**
     * Has no value until the first sign-in attempt.
     */
    private val _viewState = MutableLiveData<LoadState>()
    val viewState: LiveData<LoadState> = _viewState

    fun onSignInStarted() {
        _viewState.value = LoadState.START
    }

    fun onSignInFinished(succeeded: Boolean) {
        _viewState.value = if (succeeded) LoadState.SUCCEEDED else LoadState.FAILED
    }
}
