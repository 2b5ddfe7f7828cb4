/*
 * Runs the email sign-up form. register checks the user name, email, password and terms agreement,
 * and exposes one message per field. Only when all four pass does it build a
 * RegisterMembershipByEmailUseCaseInput and run the use case on the io scheduler, with results
 * observed on the main thread. The optional choices (runner type, region, sex, birthday,
 * newsletter) are plain vars that the view sets and that are read at submit time. loadingState
 * both drives the progress view and blocks a second submit while a request is pending.
 */
package jp.zennetor.app.ui.register

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase
import jp.zennetor.app.timeline.cache.RegisterMembershipByEmailUseCaseInput
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.user.Birthday
import jp.zennetor.app.user.Email
import jp.zennetor.app.user.EmailValidationError
import jp.zennetor.app.user.Password
import jp.zennetor.app.user.PasswordError
import jp.zennetor.app.user.UserName
import jp.zennetor.app.user.UserNameRule
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import timber.log.Timber

/**
 * メールアドレスでの会員登録. 入力の規則に反する項目にはそのメッセージを出し、
 * 登録できたセッションは AuthHolder として EventBus に流す.
 */
class RegisterViewModel(
    private val eventBus: EventBus,
    private val registerByEmailUseCase: RegisterByEmailUseCase,
    private val resources: Resources
) : BaseViewModel() {
    /**
     * Only an exact true counts as agreed, so null or false both fail the terms check.
     */
    val agreed = MutableLiveData(false)

    // View.VISIBLE while registering
    private val _loadingState = MutableLiveData(View.GONE)
    /**
     * Holds a View visibility constant (View.VISIBLE or View.GONE), so it can be bound straight to
     * a progress view.
     */
    val loadingState: LiveData<Int> = _loadingState

    /**
     * A null value means the field passed. Every register call rewrites all three field errors, so
     * errors from an earlier attempt clear.
     */
    private val _userNameError = MutableLiveData<String?>()
    val userNameError: LiveData<String?> = _userNameError

    private val _emailError = MutableLiveData<String?>()
    val emailError: LiveData<String?> = _emailError

    private val _passwordError = MutableLiveData<String?>()
    val passwordError: LiveData<String?> = _passwordError

    /**
     * Carries either the terms error or the server failure text; a field error never sets it.
     */
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * Set only after the server call ends, never when local validation fails.
     */
    private val _registerResult = MutableLiveData<RegisterResult>()
    val registerResult: LiveData<RegisterResult> = _registerResult

    val runnerTypes = RunnerTypeItem.fromResources(resources)
    val regions = RegionItem.createRegionList(resources)
    val sexes = SexItem.fromResources(resources)

    /**
     * Runner type and region start at their list defaults. Sex and birthday start unset and are
     * sent as null unless the user picks them.
     */
    var runnerType: RunnerTypeItem? = runnerTypes.findDefault()
    var region: RegionItem? = regions.findDefault()
    var sex: SexItem? = null
    var birthday: Birthday? = null
    var optinEmail = true

    fun register(userName: String, email: String, password: String) {
        // Ignores taps while a request is in flight.
        if (_loadingState.value == View.VISIBLE) return
        // MinLength maps to the empty-name message; any other violated rule maps to the too-long
        // message.
        _userNameError.value = UserNameRule.findViolatedRule(userName)?.let {
            resources.getString(
                if (it == UserNameRule.MinLength) R.string.register_error_user_name_empty
                else R.string.register_error_user_name_too_long
            )
        }
        // MinLength means empty; every other violation is reported as a format error.
        _emailError.value = EmailValidationError.findViolation(email)?.let {
            resources.getString(
                if (it == EmailValidationError.MinLength) R.string.register_error_email_empty
                else R.string.register_error_email_format
            )
        }
        // Every password violation shows the same length message.
        _passwordError.value = PasswordError.findViolation(password)?.let {
            resources.getString(R.string.register_error_password_length)
        }
        // All checks run before any early return, so every failing field shows its error at once.
        val termsAgreed = agreed.value == true
        if (!termsAgreed) {
            _message.value = resources.getString(R.string.register_error_terms)
        }
        if (_userNameError.value != null || _emailError.value != null || _passwordError.value != null || !termsAgreed) {
            return
        }

        // Set before subscribing, so a second tap returns at the guard above.
        _loadingState.value = View.VISIBLE
        val input = RegisterMembershipByEmailUseCaseInput(
            userName = UserName(userName),
            email = Email(email),
            password = Password(password),
            runnerType = runnerType?.value,
            prefecture = region?.getRegion(),
            birthday = birthday,
            sex = sex?.value,
            subscriptionMagazine = optinEmail
        )
        // Kept in disposables so the request can be disposed with the ViewModel.
        disposables.add(
            registerByEmailUseCase.execute(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    // The first lambda handles the error and the trailing one the emitted value.
                    Timber.w(it, "failed to register by email.")
                    _loadingState.value = View.GONE
                    // 409: そのメールアドレスは登録済み
                    val result = if ((it as? HttpException)?.code() == 409) RegisterResult.CONFLICT_ERROR else RegisterResult.OTHER_ERROR
                    _message.value = resources.getString(
                        if (result == RegisterResult.CONFLICT_ERROR) R.string.register_error_conflict
                        else R.string.register_error_failed
                    )
                    // The message is set before the result, so an observer of registerResult
                    // already finds the text in message.
                    _registerResult.value = result
                }) {
                    _loadingState.value = View.GONE
                    // The new session goes onto the EventBus as an AuthHolder before SUCCESS is
                    // published.
                    eventBus.post(AuthHolder(it))
                    _registerResult.value = RegisterResult.SUCCESS
                }
        )
    }
}
