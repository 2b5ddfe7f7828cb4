package jp.zennetor.app.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCase
import jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCaseInput
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCase
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCaseInput
import jp.zennetor.app.relation.factory.RelationType
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.user.User2
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The inbox: the signed-in user's notifications, page by page (by last_index), and whom the user
 * follows, so that a follower's row shows the follow-back button or not.
 */
class NotificationListViewModel(
    private val fetchNotificationCollectionUseCase: FetchNotificationCollectionUseCase,
    private val fetchUserCollectionUseCase: FetchUserCollectionUseCase,
    private val eventBus: EventBus,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    private val _notifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> = _notifications

    /** The first page: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /** Pull-to-refresh running. */
    private val _refreshing = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /** A next page running (the footer's progress). */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    private var currentNotifications: List<Notification> = emptyList()
    private var lastIndex = ""
    private var allLoaded = false
    private var busy = false
    private val followingUserIds = HashSet<Int>()

    fun isLoggedIn(): Boolean = getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()

    fun isFollowing(userId: Int): Boolean = followingUserIds.contains(userId)

    /** A follow-back sent from a row: its later binds show the new state. */
    fun setFollowing(userId: Int, following: Boolean) {
        if (following) followingUserIds.add(userId) else followingUserIds.remove(userId)
    }

    /** The first page, once. */
    fun load() {
        if (busy || _notifications.value != null) return
        _loadState.value = LoadState.START
        fetch("")
    }

    fun refresh() {
        if (busy) {
            _refreshing.value = false
            return
        }
        _refreshing.value = true
        fetch("")
    }

    /** The next page (the list's end reached), while there is more. */
    fun loadMore() {
        if (busy || allLoaded || _notifications.value == null) return
        _loading.value = true
        fetch(lastIndex)
    }

    private fun fetch(index: String) {
        busy = true
        val input = FetchNotificationCollectionUseCaseInput(ArrayList(currentNotifications), index, PAGE_SIZE)
        // The first page also reloads whom the user follows, before the rows bind.
        val following = if (index.isEmpty()) fetchFollowing() else Single.just(followingUserIds.toSet())
        disposables += following.flatMap { ids -> fetchNotificationCollectionUseCase.execute(input).map { ids to it } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                busy = false
                _refreshing.value = false
                _loading.value = false
            }
            .subscribeBy(
                onSuccess = { (ids, output) ->
                    if (index.isEmpty()) {
                        followingUserIds.clear()
                        followingUserIds.addAll(ids)
                    }
                    currentNotifications = output.notifications
                    lastIndex = output.lastIndex
                    // loadingMore is true once the server has no page after this one.
                    allLoaded = output.loadingMore
                    _notifications.value = output.notifications
                    _loadState.value = if (output.notifications.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch notifications. lastIndex: $index")
                    if (index.isEmpty()) _loadState.value = LoadState.FAILED
                }
            )
    }

    /** Every page of the signed-in user's followings, as user ids; none when signed out. */
    private fun fetchFollowing(): Single<Set<Int>> {
        val auth = getCurrentAuthUseCase.getCurrentAuth()
        if (!auth.hasAccessToken()) return Single.just(emptySet())
        fun page(users: MutableList<User2>, position: Int): Single<Set<Int>> =
            fetchUserCollectionUseCase.execute(FetchUserCollectionUseCaseInput(users, RelationType.FOLLOWING, FOLLOWING_PAGE_SIZE, position, auth.userId))
                .flatMap { output ->
                    if (output.loadingMore || output.users.isEmpty() && position > 0) Single.just(output.users.map { it.userId }.toSet())
                    else page(output.users, output.lastPosition)
                }
        return page(ArrayList(), 0)
    }

    override fun onCleared() {
        super.onCleared()
        // The inbox closes: the main screen marks what it showed read and counts again.
        eventBus.post(NotificationUtils())
    }

    private companion object {
        private const val PAGE_SIZE = 20
        private const val FOLLOWING_PAGE_SIZE = 100
    }
}
