package jp.zennetor.app.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase
import jp.zennetor.app.timeline.cache.CheckLoggedInUseCase
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import timber.log.Timber

/**
 * Start-up: a stored session is refreshed and the device's push token registered for it, then
 * the main screen follows. A signed-out user goes straight on.
 */
class SplashViewModel(
        private val registerPushTokenUseCase: RegisterPushTokenUseCase,
        private val checkLoggedInUseCase: CheckLoggedInUseCase,
        private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    private val _launchEvents = MutableLiveData<Unit>()
    /** Set once start-up is done, whether the refresh succeeded or not. */
    val launchEvents: LiveData<Unit> = _launchEvents

    fun start() {
        if (!getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()) {
            _launchEvents.value = Unit
            return
        }
        disposables += checkLoggedInUseCase.checkLoggedIn()
                .flatMap { registerPushTokenUseCase.registerDevice() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { _launchEvents.value = Unit },
                        onError = {
                            // The stored session stays as it was; main opens all the same.
                            Timber.w(it, "failed to refresh the session")
                            _launchEvents.value = Unit
                        }
                )
    }
}
