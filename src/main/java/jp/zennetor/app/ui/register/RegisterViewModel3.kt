/*
 * Holds the state of an SNS sign-up form and sends the registration. Text and checkbox callbacks
 * write name, email and opt-in into LiveData, and a mediator recomputes whether the submit button
 * is enabled from name, email and the terms checkbox. register() combines requestSNSRequestParam,
 * which must be set first, with the form values. It runs the use case on an IO thread and, on
 * success, posts an AuthHolder on the event bus and then registers the push token.
 */
package jp.zennetor.app.ui.register

import android.util.Patterns
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase
import jp.zennetor.app.timeline.cache.RegisterBySnsUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.view.LoadState
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RegisterViewModel3(
    private val eventBus: EventBus,
    private val registerMembershipBySNSUseCase: RegisterBySnsUseCase,
    private val updateInstanceIdUseCase: RegisterPushTokenUseCase
) : BaseViewModel() {
    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> = _userName

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _optinEmail = MutableLiveData<Boolean>()
    val optinEmail: LiveData<Boolean> = _optinEmail

    /**
     * Exposed as MutableLiveData so callers write it directly; it starts false, so the button
     * stays disabled until it becomes true.
     */
    val termsPrivacyPolicyAgreement = MutableLiveData(false)

    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    private val _registerState = MutableLiveData<Boolean>()
    val registerState: LiveData<Boolean> = _registerState

    private val _enableButton: MediatorLiveData<Boolean>
    val enableButton: LiveData<Boolean>

    /**
     * While null, register() only reports failure and fillFromSnsParams() does nothing.
     */
    var requestSNSRequestParam: SnsRegisterParams? = null

    init {
        // 複数のLiveDataからまとめて値をとってくるMediatorを利用
        _enableButton = MediatorLiveData()
        val enableSource = Observer<Any> {
            val isNameChanged = !userName.value.isNullOrEmpty()
            val isEmailChanged = email.value != null && Patterns.EMAIL_ADDRESS.matcher(email.value!!).matches()
            val isPolicyAccepted = termsPrivacyPolicyAgreement.value == true
            _enableButton.setValue(isNameChanged && isEmailChanged && isPolicyAccepted)
        }
        _enableButton.addSource(userName, enableSource)
        _enableButton.addSource(email, enableSource)
        _enableButton.addSource(termsPrivacyPolicyAgreement, enableSource)
        // Observers are notified only when the enabled flag actually flips, not on every
        // keystroke.
        enableButton = Transformations.distinctUntilChanged(_enableButton)

        // The mediator observes its sources only while enableButton has an observer, so the
        // initial false is set directly; the empty strings and the true opt-in also keep the !!
        // reads in register() from failing before any input.
        _userName.value = ""
        _email.value = ""
        _optinEmail.value = true
        _enableButton.value = false
    }

    /**
     * Failures are only logged and success is ignored, so the registration result never depends on
     * this call.
     */
    private fun updatePushToken() {
        this.disposables.add(
            updateInstanceIdUseCase.registerDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({ Timber.w(it, "failed to update push notification token.") }) {
                    // Do Nothing.
                }
        )
    }

    /**
     * Only text is used; a null text leaves the email unchanged.
     */
    fun onEmailChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.run { _email.value = text.toString() }
    }

    fun onOptinChanged(view: CompoundButton, isChecked: Boolean) {
        _optinEmail.value = isChecked
    }

    /**
     * Only text is used; a null text leaves the name unchanged.
     */
    fun onUserNameChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.run { _userName.value = text.toString() }
    }

    /**
     * Moves loadState to START, then to FAILED with registerState false on error, or to SUCCEEDED
     * with registerState true on success; each call sends a fresh random UUID. Without params,
     * only registerState is set to false and loadState is left untouched.
     */
    fun register() {
        requestSNSRequestParam?.run {
            _loadState.value = LoadState.START

            this@RegisterViewModel3.disposables.add(
                registerMembershipBySNSUseCase
                    .execute(
                        UUID.randomUUID(),
                        requestSNSRequestParam!!.getProviderType(),
                        requestSNSRequestParam!!.getUid(),
                        this@RegisterViewModel3.email.value!!,
                        requestSNSRequestParam!!.getToken(),
                        requestSNSRequestParam!!.getExpires(),
                        userName.value!!,
                        optinEmail.value!!
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy({
                        Timber.w(it, "failed to registerMember.")
                        _loadState.value = LoadState.FAILED
                        _registerState.value = false
                    }, {
                        _loadState.value = LoadState.SUCCEEDED
                        _registerState.value = true
                        // The push token is registered only after the sign-up has succeeded and
                        // the auth result has been posted.
                        eventBus.post(AuthHolder(it))
                        updatePushToken()
                    })
            )
        } ?: run {
            _registerState.value = false
        }
    }

    /**
     * Prefills name and email from the SNS params through the same LiveData, so the button state
     * is recomputed as for typed input.
     */
    fun fillFromSnsParams() {
        requestSNSRequestParam?.also {
            _userName.value = it.getName()
            _email.value = it.getEmail()
        }
    }
}
