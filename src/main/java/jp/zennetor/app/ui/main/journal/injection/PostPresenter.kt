/*
 * Holds the signed-in user's prefecture as a PrefectureState LiveData and moves it through Idle,
 * Loading, PrefectureExists and Error. loadPrefecture fetches the user on an IO thread and sets
 * the result on the main thread. changePrefecture saves a new prefecture and falls back to the
 * earlier state if that fails. The presenter listens on the EventBus from construction until
 * onCleared: a sign-in reloads the prefecture, and a sign-out sets Idle.
 */
package jp.zennetor.app.ui.main.journal.injection

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.relation.factory.FetchUserUseCase
import jp.zennetor.app.relation.factory.UpdatePrefectureUseCase
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.login.LoggedOutEvent
import jp.zennetor.app.user.Prefecture
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The signed-in user's prefecture, which the neighbourhood feed lists, and changing it. Idle while
 * nobody is signed in.
 */
class PostPresenter(
    private val context: Context,
    private val eventBus: EventBus,
    private val updatePrefectureUseCase: UpdatePrefectureUseCase,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase,
    private val fetchUserUseCase: FetchUserUseCase
) : BaseViewModel() {

    /**
     * Starts as Idle, so observers get a value at once, and PrefectureFragment shows its error
     * child until a fetch succeeds.
     */
    private val _state = MutableLiveData<PrefectureState>(PrefectureState.Idle)
    val state: LiveData<PrefectureState> = _state

    init {
        eventBus.register(this)
    }

    fun loadPrefecture() {
        val auth = getCurrentAuthUseCase.getCurrentAuth()
        // Signed out, there is no user to ask, so the state goes to Idle and no request is sent.
        if (!auth.hasAccessToken()) {
            _state.value = PrefectureState.Idle
            return
        }
        _state.value = PrefectureState.Loading
        // Each call starts its own fetch, and an earlier one still running is not disposed. If two
        // overlap, whichever result arrives last sets the state.
        disposables += fetchUserUseCase.execute(auth.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { _state.value = PrefectureState.PrefectureExists(it.prefecture) },
                onError = {
                    Timber.w(it, "failed to fetch the user's prefecture")
                    _state.value = PrefectureState.Error(it)
                }
            )
    }

    fun changePrefecture(prefecture: Prefecture) {
        // Kept so that a failed update can restore it. If the state was Idle, Error or Loading,
        // that is the state that comes back.
        val previous = _state.value
        _state.value = PrefectureState.Loading
        // On success the state becomes the chosen prefecture directly; the user is not fetched
        // again.
        disposables += updatePrefectureUseCase.execute(prefecture)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { _state.value = PrefectureState.PrefectureExists(prefecture) },
                onError = {
                    Timber.w(it, "failed to update the prefecture: $prefecture")
                    // The prefecture shown before stays.
                    _state.value = previous
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the register in init. Without it the bus would keep this cleared presenter
        // and go on delivering events to it.
        eventBus.unregister(this)
    }

    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        // A sign-in fetches that user's prefecture, so the feed can appear without pressing retry.
        loadPrefecture()
    }

    @Subscribe
    fun onLoggedOutEvent(event: LoggedOutEvent) {
        // Idle sends PrefectureFragment back to its error child.
        _state.value = PrefectureState.Idle
    }
}
