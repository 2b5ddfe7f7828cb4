/*
 * Drives the journal detail screen. load or refresh fetches the journal, and only after that
 * succeeds fetches comment page 0; later pages come from loadNextComments, guarded by hasMore and
 * loadingComments. Every request runs on the io scheduler and writes its LiveData on the main
 * thread. The view model is registered on the EventBus from construction until onCleared. It both
 * posts and receives events: its own new comments and replies, and the deletions and failures
 * posted by comment rows, come back through the @Subscribe methods, which patch the comment list
 * or the message.
 */
package jp.zennetor.app.ui.journaldetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.journal.comment.usecase.DeleteJournalComment
import jp.zennetor.app.journal.comment.usecase.DeleteJournalUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournal
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCaseInput
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentReplyUseCase
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentReplyUseCaseInput
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentUseCase
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalComment2
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.main.journal.JournalListNiceRunEvent
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent
import jp.zennetor.app.util.formatRelativeTime
import jp.zennetor.app.util.parseDateTime
import jp.zennetor.app.util.userThumbnailUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The journal detail: the journal, its view count and nice-runs, its comments page by page, and the
 * comment input, which posts a reply instead while a comment is chosen as the reply target.
 */
class JournalCommentViewModel(
    private val context: Context,
    private val fetchJournal: FetchJournal,
    private val fetchJournalCommentCollectionUseCase: FetchJournalCommentCollectionUseCase,
    private val handleNiceRunUseCase: HandleNiceRunToJournalUseCase,
    private val storeJournalCommentUseCase: StoreJournalCommentUseCase,
    private val storeJournalCommentReplyUseCase: StoreJournalCommentReplyUseCase,
    private val deleteJournalUseCase: DeleteJournalUseCase,
    private val deleteJournalCommentUseCase: DeleteJournalComment,
    private val eventBus: EventBus,
    private val analyticsTracker: AnalyticsTracker,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    /**
     * bindJournal writes the journal fields from here down to liked. commentInputVisible is set on
     * each fetch from the sign-in state.
     */
    val userName = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val userIconUrl = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val commentInputVisible = MutableLiveData<Boolean>()
    val photosVisible = MutableLiveData<Boolean>()
    val body = MutableLiveData<String>()

    /** The view count of the journal. */
    val location = MutableLiveData<String>()
    val commentCount = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val likeCount = MutableLiveData<String>()
    val liked = MutableLiveData<Boolean>()
    /**
     * onCommentTextChanged writes this field and sendComment reads it. A completed send sets it to
     * an empty string.
     */
    val commentText = MutableLiveData<String>()

    /** The journal and its first comment page: START while they load, then SUCCEEDED or FAILED. */
    private val _loadState = MutableLiveData<LoadState>()
    /**
     * A refresh after a failure sets START again instead of using the refreshing flag.
     */
    val loadState: LiveData<LoadState> = _loadState

    /** A next comment page: START while it loads. */
    private val _nextPageState = MutableLiveData<LoadState>()
    /**
     * Page 0 never sets START here, but its success or failure still sets SUCCEEDED or FAILED.
     */
    val nextPageState: LiveData<LoadState> = _nextPageState

    /**
     * True only while a refresh that did not follow a failure is running. The journal request's
     * doFinally sets it back to false on success, error or disposal.
     */
    private val _refreshing = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /**
     * Shown when the input holds non-blank text. It is hidden while a send runs and shown again
     * only if the send fails.
     */
    private val _sendButtonVisible = MutableLiveData<Boolean>(false)
    val sendButtonVisible: LiveData<Boolean> = _sendButtonVisible

    /**
     * A thumbnail URL for the signed-in user, or null when signed out. It is set on each fetch.
     */
    private val _myIconUrl = MutableLiveData<String>()
    val myIconUrl: LiveData<String> = _myIconUrl

    private val _journal = MutableLiveData<Journal2>()
    val journal: LiveData<Journal2> = _journal

    /**
     * Replaced whole on every page. The use case is given the comments loaded so far (empty for
     * page 0), and its result list becomes the new value.
     */
    private val _comments = MutableLiveData<List<JournalComment2>>()
    val comments: LiveData<List<JournalComment2>> = _comments

    /** The comment the input replies to; null while it posts comments. */
    private val _replyTarget = MutableLiveData<JournalComment2?>()
    val replyTarget: LiveData<JournalComment2?> = _replyTarget

    /** Set once the journal was deleted. */
    private val _deleted = MutableLiveData<Boolean>()
    val deleted: LiveData<Boolean> = _deleted

    /** A message to show once (a failed action). */
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * Stays 0 until load is called. Every EventBus handler that checks a journal id compares it
     * against this.
     */
    private var journalId = 0
    /**
     * The server's comment count from the last page. Each deletion lowers it by one, so the count
     * text changes without a refetch.
     */
    private var total = 0
    /**
     * Advances only after a page succeeds, so after a failed page the next call asks for the same
     * page again.
     */
    private var nextPage = 0
    /**
     * False until the first page succeeds, so loadNextComments does nothing before that.
     */
    private var hasMore = false
    /**
     * Set before each comment request and cleared in doFinally, so loadNextComments does not start
     * a page while another comment request is running.
     */
    private var loadingComments = false

    init {
        // Paired with the unregister in onCleared. The @Subscribe methods below receive events
        // only between the two calls.
        eventBus.register(this)
    }

    /**
     * Reads the auth on every call instead of caching it, so the answer changes after sign-in or
     * sign-out.
     */
    fun getCurrentUserId(): Int = getCurrentAuthUseCase.getCurrentAuth().userId

    fun isLoggedIn(): Boolean = getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()

    /**
     * False while no journal is loaded, e.g. before the first fetch succeeds.
     */
    fun isOwnJournal(): Boolean = isLoggedIn() && _journal.value?.userId == getCurrentUserId()

    /** The journal and its first comment page, once per journal. */
    fun load(journalId: Int) {
        // Example: after a rotation, load(42) is called again while journal 42 is already bound,
        // and it returns at once. If the first fetch failed, _journal is still null and the fetch
        // runs again.
        if (this.journalId == journalId && _journal.value != null) return
        this.journalId = journalId
        _loadState.value = LoadState.START
        fetchJournalAndComments()
    }

    fun refresh() {
        // After a failure, the full loading state replaces the error. Otherwise the refresh
        // indicator is used and the content on screen stays.
        if (_loadState.value == LoadState.FAILED) _loadState.value = LoadState.START else _refreshing.value = true
        fetchJournalAndComments()
    }

    /** The next comment page (the list's end reached), while there is more. */
    fun loadNextComments() {
        // Returns while a comment request is running or after the last page.
        if (!hasMore || loadingComments) return
        fetchComments(nextPage)
    }

    private fun fetchJournalAndComments() {
        // Re-read on each fetch, so a refresh after sign-in shows the input and the user's own
        // icon.
        commentInputVisible.value = isLoggedIn()
        _myIconUrl.value = if (isLoggedIn()) userThumbnailUrl(getCurrentUserId()) else null
        // Comments are fetched only after the journal succeeds, and always from page 0, so a
        // refresh resets the list to its first page.
        disposables += fetchJournal.execute(journalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { _refreshing.value = false }
            .subscribeBy(
                onSuccess = {
                    bindJournal(it)
                    _loadState.value = LoadState.SUCCEEDED
                    fetchComments(0)
                },
                onError = {
                    Timber.w(it, "failed to fetch the journal. journalId: $journalId")
                    _loadState.value = LoadState.FAILED
                }
            )
    }

    private fun fetchComments(page: Int) {
        loadingComments = true
        // The first page's progress shows through loadState, so only later pages set START on
        // nextPageState.
        if (page > 0) _nextPageState.value = LoadState.START
        // A copy, so the list handed to the use case is not the one held by _comments.
        val current = if (page == 0) ArrayList() else ArrayList(_comments.value ?: emptyList())
        val input = FetchJournalCommentCollectionUseCaseInput(current, journalId, PAGE_SIZE, page)
        // On success nextPage becomes page + 1, e.g. page 2 done means page 3 next. The count text
        // uses the server total, not the list size. On error only nextPageState changes, so
        // hasMore and nextPage stay ready for a retry.
        disposables += fetchJournalCommentCollectionUseCase.fetchJournalComments(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingComments = false }
            .subscribeBy(
                onSuccess = { state ->
                    nextPage = page + 1
                    // loadingMore is set once every comment is loaded.
                    hasMore = !state.loadingMore
                    total = state.total
                    _comments.value = state.journalComments
                    commentCount.value = context.getString(R.string.journal_comment_count, total)
                    _nextPageState.value = LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch comments. journalId: $journalId, page: $page")
                    _nextPageState.value = LoadState.FAILED
                }
            )
    }

    /**
     * Every field comes from the journal passed in. The same call therefore serves the first load,
     * a refresh and the nice-run event from the journal list.
     */
    private fun bindJournal(journal: Journal2) {
        _journal.value = journal
        userName.value = journal.userName
        title.value = journal.date
        userIconUrl.value = journal.userImageUrl
        // Relative to the clock at bind time, and not refreshed until the journal is bound again.
        date.value = formatRelativeTime(context, System.currentTimeMillis(), journal.createdAt.parseDateTime())
        body.value = journal.description
        location.value = context.getString(R.string.journal_detail_view_count, journal.viewCount)
        imageUrl.value = journal.firstImageUrl
        // A single image shows only imageUrl. The photos indicator appears from two images up.
        photosVisible.value = journal.imageUrls.size > 1
        likeCount.value = journal.getNiceRunText(context)
        liked.value = journal.doneNiceRun
    }

    /**
     * The parameters follow TextWatcher.onTextChanged, so a layout can bind this method directly.
     * Only text is used.
     */
    fun onCommentTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        commentText.value = text.toString()
        // Whitespace-only input counts as blank and hides the send button.
        _sendButtonVisible.value = text.isNotBlank()
    }

    /**
     * Replaces any earlier target. The input stays in reply mode until cancelReply or a completed
     * reply.
     */
    fun startReply(comment: JournalComment2) {
        _replyTarget.value = comment
    }

    fun cancelReply() {
        _replyTarget.value = null
    }

    /** Posts the input as a comment, or as a reply to the reply target. */
    fun sendComment() {
        // Null before any typing. Blank text is ignored as well.
        val text = commentText.value ?: return
        if (text.isBlank()) return
        // Read once here, so the request and its result events use this target even if the target
        // changes while the request runs.
        val target = _replyTarget.value
        val store = if (target == null) {
            track(AnalyticsEvent.JOURNAL_DETAIL_TAP_COMMENT_ADD_BUTTON)
            storeJournalCommentUseCase.storeJournalComment(StoreJournalCommentUseCaseInput(journalId, text))
        } else {
            track(AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_ADD_BUTTON)
            storeJournalCommentReplyUseCase.storeJournalCommentReply(StoreJournalCommentReplyUseCaseInput(journalId, target.id, text))
        }
        // Hidden while the request runs. It stays hidden after success because the text is
        // cleared, and comes back on error with the text kept for another try.
        _sendButtonVisible.value = false
        // A new comment is posted as PostCommentEvent, which this view model receives in
        // onPostCommentEvent and answers by reloading page 0. A reply clears the target and posts
        // PostReplyEvent, which raises that comment's reply count by one.
        disposables += store
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    commentText.value = ""
                    if (target == null) {
                        eventBus.post(PostCommentEvent(journalId))
                    } else {
                        _replyTarget.value = null
                        eventBus.post(PostReplyEvent(journalId, target.id))
                    }
                },
                onError = {
                    Timber.w(it, "failed to send. journalId: $journalId, reply to: ${target?.id}")
                    _sendButtonVisible.value = true
                    eventBus.post(ErrorMessage(context.getString(R.string.journal_detail_send_failed)))
                }
            )
    }

    /** Toggles the signed-in user's nice-run on the journal. */
    fun handleNiceRun() {
        // Does nothing until the journal is loaded.
        val journal = _journal.value ?: return
        val doneNiceRun = journal.doneNiceRun
        track(AnalyticsEvent.JOURNAL_DETAIL_TAP_NICERUN_BUTTON)
        // Shown at once; restored if the request fails.
        liked.value = !doneNiceRun
        // Shows the count the journal would have after the toggle. The Journal2 itself is not
        // changed until the request completes.
        likeCount.value = journal.formatNiceRunCount(context, journal.getNiceRunCountIfToggled)
        // On success, the Journal2 held in _journal is changed in place and _journal is not set
        // again, so observers of journal are not notified; liked already shows the new state. On
        // error, liked and the count are recomputed from the unchanged journal.
        disposables += handleNiceRunUseCase.handleNiceRun(HandleNiceRunToJournalUseCaseInput(journal.id, !doneNiceRun))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    journal.doneNiceRun = !doneNiceRun
                    // The lists showing this journal update from it.
                    eventBus.post(JournalWrapper(journal))
                },
                onError = {
                    Timber.w(it, "failed to handleNiceRun. journalId: ${journal.id}")
                    liked.value = doneNiceRun
                    likeCount.value = journal.getNiceRunText(context)
                }
            )
    }

    /** Deletes the signed-in user's own journal. */
    fun deleteJournal() {
        // On success, JournalDetailDeleteEvent goes out first, then deleted turns true, which
        // makes the fragment finish its activity. On error a message is shown and the journal
        // stays.
        val journal = _journal.value ?: return
        disposables += deleteJournalUseCase.deleteJournal(journal.userId, journal.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    eventBus.post(JournalDetailDeleteEvent(journal.id))
                    _deleted.value = true
                },
                onError = {
                    Timber.w(it, "failed to delete the journal. journalId: ${journal.id}")
                    _message.value = context.getString(R.string.journal_detail_delete_failed)
                }
            )
    }

    /**
     * Sends the event through both AnalyticsTracker calls.
     */
    private fun track(event: AnalyticsEvent) {
        analyticsTracker.logFirebaseEvent(event)
        analyticsTracker.trackEvent(context, event)
    }

    /** Puts the comment with this id in place of the old one, e.g. with a new reply count. */
    private fun updateComment(commentId: Int, update: (JournalComment2) -> JournalComment2) {
        // Does nothing before the first page arrives. An id that is not in the list leaves every
        // comment as it was, and the order is kept.
        val comments = _comments.value ?: return
        _comments.value = comments.map { if (it.id == commentId) update(it) else it }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call the bus would keep delivering events to a cleared view model.
        eventBus.unregister(this)
    }

    /**
     * EventBus delivers on the posting thread by default. Every post of these events shown here
     * comes from a main-thread callback, which setting LiveData.value requires.
     */
    @Subscribe
    fun onFailedEvent(event: ErrorMessage) {
        // ErrorMessage comes from this view model's sends and from comment rows, and every one
        // ends up in _message.
        _message.value = event.message
    }

    @Subscribe
    fun onDeletedCommentEvent(event: DeletedCommentEvent) {
        // Example: with total 21, deleting a comment of this journal removes it by id and leaves
        // 20 in the count text. Events for other journals are ignored, and so are events that
        // arrive before the list has loaded.
        if (event.comment.journalId != journalId) return
        val comments = _comments.value ?: return
        total -= 1
        _comments.value = comments.filterNot { it.id == event.comment.id }
        commentCount.value = context.getString(R.string.journal_comment_count, total)
    }

    @Subscribe
    fun onDeletedReplyEvent(event: DeletedReplyEvent) {
        // The comment is found by the reply's comment id, and its reply count drops by one.
        updateComment(event.reply.journalCommentId) { it.copy(replyCount = it.replyCount - 1) }
    }

    @Subscribe
    fun onPostCommentEvent(event: PostCommentEvent) {
        // Reloads from page 0, so any pages loaded beyond the first are dropped.
        if (event.journalId == journalId) fetchComments(0)
    }

    @Subscribe
    fun onPostReplyEvent(event: PostReplyEvent) {
        if (event.journalId != journalId) return
        // Example: a comment with 2 replies shows 3 once the reply is posted, with no refetch.
        updateComment(event.journalCommentId) { it.copy(replyCount = it.replyCount + 1) }
    }

    // Signed in, the comment input shows and the journal's nice-run is the new user's.
    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        // Before a journal is loaded there is nothing to refresh; load reads the sign-in state
        // itself.
        if (_journal.value != null) refresh()
    }

    @Subscribe
    fun onJournalListNiceRunEvent(event: JournalListNiceRunEvent) {
        // The event's journal replaces the held one and rebinds every field, not only the
        // nice-run.
        if (event.journal.id == journalId) bindJournal(event.journal)
    }

    private companion object {
        /**
         * The number of comments requested for the first page and for every later one.
         */
        private const val PAGE_SIZE = 20
    }
}
