/*
 * Holds one follow list for a tab and loads it in pages of 20 through the relation use case. The
 * user id and relation type are fixed by the first load call. load, refresh and retry all go
 * through fetch, and the busy flag allows one request at a time. The sign-in is read once at
 * creation and replaced when a sign-in event arrives on the bus, which also refreshes a list
 * already shown. The view model registers on the bus in init and unregisters when cleared.
 */
package jp.zennetor.app.ui.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCase
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCaseInput
import jp.zennetor.app.relation.factory.RelationType
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.user.User2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * One tab of FollowActivity: the users a user follows, or the user's followers, page by page.
 */
class FollowListViewModel(
    private val fetchUserCollectionUseCase: FetchUserCollectionUseCase,
    private val eventBus: EventBus,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    private val _users = MutableLiveData<List<User2>>()
    val users: LiveData<List<User2>> = _users

    /** The first page: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /** A pull-to-refresh running. */
    private val _refreshing = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /** The footer's progress: a next page running. */
    private val _visible = MutableLiveData<Boolean>(false)
    val visible: LiveData<Boolean> = _visible

    /** The signed-in user, whose own row has no follow button. */
    var auth: Auth2 = getCurrentAuthUseCase.getCurrentAuth()
        private set

    private var userId = 0
    private var type = RelationType.FOLLOWING
    private var nextPage = 0
    private var hasMore = false
    private var busy = false

    init {
        eventBus.register(this)
    }

    /**
     * True when the current auth has an access token. FollowFragment checks this before acting on
     * a follow tap.
     */
    fun isLoggedIn(): Boolean = auth.hasAccessToken()

    /** The first page of the list, once. */
    fun load(userId: Int, type: RelationType) {
        // Once a list is loaded, later calls are ignored even with another userId or type. A
        // failed first load leaves _users null, so load can run again.
        if (busy || _users.value != null) return
        this.userId = userId
        this.type = type
        _loadState.value = LoadState.START
        fetch(0)
    }

    fun refresh() {
        // A refresh asked for while a fetch runs is dropped, and the pull-to-refresh spinner is
        // turned off at once.
        if (busy) {
            _refreshing.value = false
            return
        }
        _refreshing.value = true
        fetch(0)
    }

    /** The next page (the list's end reached), while there is more. */
    fun retry() {
        // Loads page nextPage, and does nothing while busy or after the last response reported no
        // more.
        if (busy || !hasMore) return
        _visible.value = true
        fetch(nextPage)
    }

    private fun fetch(page: Int) {
        busy = true
        // The current rows are copied into a new ArrayList. Unlike the blocked-users list, the
        // user whose relations are listed goes in as well.
        val input = FetchUserCollectionUseCaseInput(ArrayList(_users.value ?: emptyList()), type, PAGE_SIZE, page, userId)
        // On success, lastPosition becomes the page retry asks for next, and hasMore is the
        // negation of loadingMore. The list and load state are replaced wholesale, with EMPTY when
        // no users come back. A failed later page only logs.
        disposables += fetchUserCollectionUseCase.execute(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success, error or disposal, so busy and both progress flags are reset
                // in each case.
                busy = false
                _refreshing.value = false
                _visible.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    nextPage = output.lastPosition
                    hasMore = !output.loadingMore
                    _users.value = output.users.toList()
                    _loadState.value = if (output.users.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch users. userId: $userId, type: $type, page: $page")
                    if (page == 0) _loadState.value = LoadState.FAILED
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration in init, so the bus stops delivering to a cleared view model.
        eventBus.unregister(this)
    }

    // Signed in, the follow buttons follow the new user's relations.
    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        // The new auth is in place before refresh reloads page 0. Before the first page arrives
        // only the auth is swapped, and if a fetch is running the refresh is dropped.
        auth = event.auth
        if (_users.value != null) refresh()
    }

    private companion object {
        /**
         * Also used as the page size for retry, since every page goes through fetch.
         */
        private const val PAGE_SIZE = 20
    }
}
