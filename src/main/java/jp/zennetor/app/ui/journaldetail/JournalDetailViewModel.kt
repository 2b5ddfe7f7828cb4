/*
 * Loads a comment's replies page by page through the fetch use case and exposes them with two load
 * signals: loadState for the first page and loading for later pages. load() fetches page 0,
 * reload() fetches nextPage when the list end is reached, and retry() repeats page 0 after a
 * failure. Each fetch runs off the main thread and delivers on it, and busy stops fetches from
 * overlapping. Event bus messages keep the list current: a posted reply under this comment
 * refetches page 0, and a deleted reply is dropped locally.
 */
package jp.zennetor.app.ui.journaldetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The replies of one comment, page by page.
 */
class JournalDetailViewModel(
    private val eventBus: EventBus,
    private val fetchJournalCommentReplyCollectionUseCase: FetchJournalCommentReplyCollectionUseCase,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    private val _replies = MutableLiveData<List<JournalCommentReply2>>()
    val replies: LiveData<List<JournalCommentReply2>> = _replies

    /** The first page: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /** A next page running. */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Set only by load(). retry() and every fetch reuse it along with journalCommentId, so load()
     * has to run first.
     */
    var journalId = 0
        private set
    private var journalCommentId = 0
    private var nextPage = 0
    private var hasMore = false
    /**
     * Set from the start of a fetch until doFinally runs. While it is set, reload() and
     * onPostReplyEvent do nothing.
     */
    private var busy = false

    init {
        // Paired with the unregister in onCleared, so the bus does not keep a cleared model.
        eventBus.register(this)
    }

    fun getCurrentUserId(): Int = getCurrentAuthUseCase.getCurrentAuth().userId

    /** The first page of the comment's replies, once. */
    fun load(journalId: Int, journalCommentId: Int) {
        // A repeated call for the same comment, such as after the view is recreated, keeps the
        // loaded list. A different comment id, or no result yet, starts over.
        if (this.journalCommentId == journalCommentId && _replies.value != null) return
        this.journalId = journalId
        this.journalCommentId = journalCommentId
        _loadState.value = LoadState.START
        fetch(0)
    }

    fun retry() {
        _loadState.value = LoadState.START
        fetch(0)
    }

    /** The next page (the list's end reached), while there is more. */
    fun reload() {
        if (busy || !hasMore) return
        _loading.value = true
        fetch(nextPage)
    }

    private fun fetch(page: Int) {
        busy = true
        // Page 0 starts empty. A later page passes the shown list along, so the use case returns
        // every page so far, and that list replaces the LiveData as a whole.
        val current = if (page == 0) ArrayList() else ArrayList(_replies.value ?: emptyList())
        val input = FetchJournalCommentReplyCollectionUseCaseInput(current, journalId, journalCommentId, PAGE_SIZE, page)
        disposables += fetchJournalCommentReplyCollectionUseCase.execute(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on the main thread after success or error. A failed later page therefore
                // clears the spinner and leaves hasMore as it was, so the next reload() asks for
                // the same page again.
                busy = false
                _loading.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    nextPage = output.lastPosition
                    // loadingMore is set once every reply is loaded.
                    hasMore = !output.loadingMore
                    _replies.value = output.journalCommentReplies
                    _loadState.value = if (output.journalCommentReplies.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch replies. commentId: $journalCommentId, page: $page")
                    if (page == 0) _loadState.value = LoadState.FAILED
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    @Subscribe
    fun onPostReplyEvent(event: PostReplyEvent) {
        // A reply posted while a fetch is running does not start a refetch here.
        if (event.journalCommentId == journalCommentId && !busy) fetch(0)
    }

    @Subscribe
    fun onDeletedReplyEvent(event: DeletedReplyEvent) {
        val replies = _replies.value ?: return
        if (event.reply.journalCommentId != journalCommentId) return
        // Only this reply is removed. nextPage and hasMore keep their values.
        _replies.value = replies.filterNot { it.id == event.reply.id }
    }

    private companion object {
        private const val PAGE_SIZE = 20
    }
}
