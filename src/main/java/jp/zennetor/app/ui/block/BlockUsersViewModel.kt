/*
 * Keeps the blocked-users list for the screen and loads it in pages of 20 through the relation use
 * case. Each request passes the rows loaded so far, and the list is replaced with the users the
 * output returns. loadBlocks, refresh and loadMore all go through fetch, and the busy flag lets
 * only one request run at a time. It registers on the event bus when created and unregisters when
 * cleared. An unblock posted by a row therefore removes that user, lowers the count and sets a
 * message.
 */
package jp.zennetor.app.ui.block

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCase
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCaseInput
import jp.zennetor.app.relation.factory.RelationType
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.user.User2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The signed-in user's blocked users, page by page; a user unblocked leaves the list.
 */
class BlockUsersViewModel(
    private val fetchUserCollectionUseCase: FetchUserCollectionUseCase,
    private val eventBus: EventBus,
    private val resources: Resources
) : BaseViewModel() {

    private val blocks = MutableLiveData<List<User2>>()
    private val message = MutableLiveData<String>()
    private val blockCount = MutableLiveData<Int>()

    /** The first page: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _viewState = MutableLiveData<LoadState>()
    val viewState: LiveData<LoadState> = _viewState

    /** A pull-to-refresh running. */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /** The footer's progress: a next page running. */
    private val _loadingState = MutableLiveData<Boolean>(false)
    val loadingState: LiveData<Boolean> = _loadingState

    private var nextPage = 0
    private var hasMore = false
    private var busy = false

    init {
        eventBus.register(this)
    }

    fun getBlocks(): LiveData<List<User2>> = blocks

    fun getMessage(): LiveData<String> = message

    fun getBlockCount(): LiveData<Int> = blockCount

    /** The first page, once. */
    fun loadBlocks() {
        // blocks gets a value only on a successful load, so this runs just the first load. A
        // failed first load leaves it null, so it can be called again.
        if (busy || blocks.value != null) return
        _viewState.value = LoadState.START
        fetch(0)
    }

    fun refresh() {
        // A refresh asked for while a fetch runs is dropped, and the pull-to-refresh spinner is
        // turned off at once.
        if (busy) {
            _loading.value = false
            return
        }
        _loading.value = true
        fetch(0)
    }

    /** The next page (the list's end reached), while there is more. */
    fun loadMore() {
        if (busy || !hasMore) return
        _loadingState.value = true
        fetch(nextPage)
    }

    private fun fetch(page: Int) {
        busy = true
        // Page 0 serves both the first load and a refresh. The current rows are copied into a new
        // ArrayList, so the use case gets its own list rather than the one blocks holds.
        val input = FetchUserCollectionUseCaseInput(ArrayList(blocks.value ?: emptyList()), RelationType.BLOCK, PAGE_SIZE, page)
        // On success, lastPosition becomes the page loadMore asks for next, and hasMore is the
        // negation of loadingMore. The list, count and view state are replaced wholesale, with
        // EMPTY when no users come back. A failed later page only logs and keeps the list shown.
        disposables += fetchUserCollectionUseCase.execute(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success, error or disposal, so busy and both progress flags are reset
                // in each case.
                busy = false
                _loading.value = false
                _loadingState.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    nextPage = output.lastPosition
                    hasMore = !output.loadingMore
                    blocks.value = output.users.toList()
                    blockCount.value = output.total
                    _viewState.value = if (output.users.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch blocked users. page: $page")
                    if (page == 0) _viewState.value = LoadState.FAILED
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration in init, so the bus stops delivering to a cleared view model.
        eventBus.unregister(this)
    }

    @Subscribe
    fun onBlockUnregisteredEvent(event: BlockUnregisteredEvent) {
        // Events that arrive before the first page has loaded are ignored.
        val current = blocks.value ?: return
        blocks.value = current.filter { it.userId != event.userId }
        // Falls back to the number of rows loaded when no total was received. For example, 3 rows
        // and no count gives 2.
        blockCount.value = (blockCount.value ?: current.size) - 1
        message.value = resources.getString(R.string.block_users_unblocked)
    }

    private companion object {
        private const val PAGE_SIZE = 20
    }
}
