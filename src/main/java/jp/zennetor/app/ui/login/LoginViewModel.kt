/*
 * Drives the login form. The email and password fields feed LiveData that decides whether login is
 * enabled. Both login paths, email and SNS provider, end in signIn, which runs the request on an
 * IO thread and reports START, FAILED or SUCCEEDED through state. A success also posts an
 * AuthHolder on the EventBus and then registers the push token in the background.
 */
package jp.zennetor.app.ui.login

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase
import jp.zennetor.app.timeline.cache.SignInByProviderUseCase
import jp.zennetor.app.timeline.cache.SignInUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * ログイン画面: メールアドレスとパスワード、または SNS のアカウントでログインする.
 * 成功したセッションは AuthHolder として EventBus に流す.
 */
class LoginViewModel(
    private val signInUseCase: SignInUseCase,
    private val signInByProviderUseCase: SignInByProviderUseCase,
    private val registerPushTokenUseCase: RegisterPushTokenUseCase,
    private val eventBus: EventBus
) : BaseViewModel() {
    private val _email = MutableLiveData("")
    val email: LiveData<String> = _email

    private val _password = MutableLiveData("")
    val password: LiveData<String> = _password

    /**
     * Recomputed only while it has an active observer, since MediatorLiveData observes its sources
     * only then.
     */
    private val _loginEnabled = MediatorLiveData<Boolean>()
    val loginEnabled: LiveData<Boolean> = _loginEnabled

    private val _state = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> = _state

    init {
        // 両方が入力されたときだけログインできる
        val update = { _: String? ->
            _loginEnabled.value = !_email.value.isNullOrEmpty() && !_password.value.isNullOrEmpty()
        }
        _loginEnabled.addSource(_email, update)
        _loginEnabled.addSource(_password, update)
    }

    /**
     * Matches the parameters of TextWatcher.onTextChanged. Only text is used, and a null text
     * leaves the value as it was.
     */
    fun emailChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.run { _email.value = toString() }
    }

    fun passwordChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.run { _password.value = toString() }
    }

    fun login(view: View) {
        // While a request is running, no second one starts; after FAILED or SUCCEEDED a new
        // attempt goes ahead.
        if (_state.value == LoadState.START) return
        // Each attempt gets a fresh UUID, and a null field is sent as an empty string.
        signIn(signInUseCase.signIn(UUID.randomUUID(), _email.value.orEmpty(), _password.value.orEmpty()))
    }

    /**
     * SNS のサインインで得た ID とトークンでログインする.
     */
    fun loginByProvider(provider: Provider) {
        if (_state.value == LoadState.START) return
        signIn(signInByProviderUseCase.signInByProvider(UUID.randomUUID(), provider))
    }

    private fun signIn(request: Single<Auth2>) {
        // Set before subscribing, so the guard in login and loginByProvider sees it at once.
        _state.value = LoadState.START
        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    Timber.w(it, "failed to sign in.")
                    _state.value = LoadState.FAILED
                }) {
                    // The state changes first, then the AuthHolder is posted, then the push token
                    // update starts.
                    _state.value = LoadState.SUCCEEDED
                    eventBus.post(AuthHolder(it))
                    updatePushToken()
                }
        )
    }

    private fun updatePushToken() {
        // A failure here is only logged; the login stays successful.
        disposables.add(
            registerPushTokenUseCase.registerDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({ Timber.w(it, "failed to update push notification token.") }) {
                    // Do Nothing.
                }
        )
    }
}
