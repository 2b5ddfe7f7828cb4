/*
 * Loads the nice-run users of one journal twenty at a time and keeps the view's LiveData in step.
 * load starts the first page, refresh reloads from page 0, and reload asks for nextPage while the
 * server reports more. All three go through fetch, which the busy flag keeps to one request at a
 * time. A login posted on the EventBus triggers a refresh, so the follow buttons match the new
 * account.
 */
package jp.zennetor.app.ui.nicerun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.journal.comment.usecase.FetchJournalNiceRunUserCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalNiceRunUserCollectionUseCaseInput
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.user.User2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The users who gave a journal a nice-run, page by page.
 */
class NiceRunViewModel(
    private val fetchJournalNiceRunUserCollectionUseCase: FetchJournalNiceRunUserCollectionUseCase,
    private val eventBus: EventBus,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    private val _users = MutableLiveData<List<User2>>()
    val users: LiveData<List<User2>> = _users

    /** The first page: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _state = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> = _state

    /** A refresh or a next page running. */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * This stays 0 until load is called; fetch always reads the value set by the last load.
     */
    private var journalId = 0
    /**
     * The users from the last success. A copy is handed to the use case with each request.
     */
    private var currentUsers: List<User2> = emptyList()
    /**
     * The use case's lastPosition is taken as the page number for the next reload.
     */
    private var nextPage = 0
    private var hasMore = false
    /**
     * Set by fetch and cleared in doFinally, on success, error or dispose. While it is set, load,
     * refresh and reload return at once.
     */
    private var busy = false

    init {
        // The registration pairs with unregister in onCleared. Without that, the bus would keep
        // the view model alive after its screen is gone.
        eventBus.register(this)
    }

    /** Whose follow buttons are hidden: the signed-in user's own row has none. */
    fun getLoginUser(): Auth2 = getCurrentAuthUseCase.getCurrentAuth()

    fun isLoggedIn(): Boolean = getLoginUser().hasAccessToken()

    /** The first page of the journal's users, once. */
    fun load(journalId: Int) {
        // Example: after load(7) succeeds, a second load(7) returns at once, but load(8) refetches
        // page 0. While a fetch is running, any call is dropped.
        if (busy || (this.journalId == journalId && _users.value != null)) return
        this.journalId = journalId
        _state.value = LoadState.START
        fetch(0)
    }

    fun refresh() {
        // No second request starts; the pull's spinner is turned off, and the fetch already
        // running finishes on its own.
        if (busy) {
            _loading.value = false
            return
        }
        _loading.value = true
        fetch(0)
    }

    /** The next page (the list's end reached), while there is more. */
    fun reload() {
        // hasMore starts false, so no next page is asked for before the first page has arrived.
        if (busy || !hasMore) return
        _loading.value = true
        fetch(nextPage)
    }

    private fun fetch(page: Int) {
        busy = true
        val input = FetchJournalNiceRunUserCollectionUseCaseInput(ArrayList(currentUsers), journalId, PAGE_SIZE, page)
        // The use case runs on the IO scheduler, and its result is handled on the main thread,
        // where LiveData may be set directly.
        disposables += fetchJournalNiceRunUserCollectionUseCase.fetchJournalNiceRunUserCollection(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // This runs on success and on failure alike, so the busy flag can never stay stuck
                // and block later loads.
                busy = false
                _loading.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    currentUsers = output.users
                    nextPage = output.lastPosition
                    hasMore = output.hasMore()
                    _users.value = output.users
                    _state.value = if (output.users.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch nice-run users. journalId: $journalId, page: $page")
                    if (page == 0) _state.value = LoadState.FAILED
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    // Signed in, the follow buttons follow the new user's relations.
    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        // Before the first page has arrived there is nothing to redraw. The pending load already
        // reads the new login state.
        if (_users.value != null) refresh()
    }

    private companion object {
        /**
         * Each page has this many users; it is passed to the use case as the page size.
         */
        private const val PAGE_SIZE = 20
    }
}
