package jp.zennetor.app.ui.main.journal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.GetJournalBannerUseCase
import jp.zennetor.app.journal.comment.usecase.JournalFilterType
import jp.zennetor.app.journal.comment.usecase.RecommendedTagsUseCase
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalBanner
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.login.LoggedOutEvent
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.util.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * One journal feed (the list's filter picks which): its pages, the first load, pull-to-refresh and
 * the next page, and on the newest feed the top banner and the recommended tags.
 */
class JournalViewModel2(
    private val fetchJournalCollectionUseCase: FetchJournalCollectionUseCase,
    private val eventBus: EventBus,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase,
    private val getJournalBannerUseCase: GetJournalBannerUseCase,
    private val recommendedTagsUseCase: RecommendedTagsUseCase,
    private val tracker: AnalyticsTracker
) : BaseViewModel() {

    private val _journals = MutableLiveData<List<Journal2>>()
    val journals: LiveData<List<Journal2>> = _journals

    /** The feed's total on the server. */
    private val _journalCount = MutableLiveData<Int>()
    val journalCount: LiveData<Int> = _journalCount

    /** The first load: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /** Pull-to-refresh running. */
    private val _refreshing = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /** The next page running (the list footer). */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    private val _banner = MutableLiveData<JournalBanner?>()
    val banner: LiveData<JournalBanner?> = _banner

    private val _recommendedTags = MutableLiveData<List<String>>()
    val recommendedTags: LiveData<List<String>> = _recommendedTags

    var filter: JournalListFilter = JournalListFilter.NEWEST
        private set
    private var tag: String = ""
    var prefecture: Prefecture? = null
        private set

    private var currentJournals: List<Journal2> = emptyList()
    private var nextPage = 0
    private var total = 0
    private var busy = false

    init {
        eventBus.register(this)
    }

    fun isLoggedIn(): Boolean = getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()

    /** The tag feed takes its tag, the prefecture feed its prefecture; the others need neither. */
    fun setFilter(filter: JournalListFilter, tag: String = "", prefecture: Prefecture? = null) {
        this.filter = filter
        this.tag = tag
        this.prefecture = prefecture
    }

    /** The first page, once: a view created again keeps what is already loaded. */
    fun loadJournals() {
        if (busy || _journals.value != null) return
        _loadState.value = LoadState.START
        if (filter == JournalListFilter.NEWEST) loadBannerAndTags()
        fetch(0)
    }

    fun refresh() {
        if (busy) {
            _refreshing.value = false
            return
        }
        _refreshing.value = true
        if (filter == JournalListFilter.NEWEST) loadBannerAndTags()
        fetch(0)
    }

    /** The next page, while the feed has more than is shown. */
    fun loadMore() {
        if (busy || _journals.value == null || currentJournals.size >= total) return
        _loading.value = true
        fetch(nextPage)
    }

    private fun fetch(page: Int) {
        busy = true
        val auth = getCurrentAuthUseCase.getCurrentAuth()
        val input = FetchJournalCollectionUseCaseInput(
            currentJournals = ArrayList(currentJournals),
            type = JournalFilterType.valueOf(filter.name),
            pageSize = PAGE_SIZE,
            pagePosition = page,
            tag = tag,
            groupId = auth.journalGroupIds.firstOrNull() ?: "",
            prefecture = prefecture
        )
        disposables += fetchJournalCollectionUseCase.fetchJournalCollection(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                busy = false
                _refreshing.value = false
                _loading.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    currentJournals = output.journals
                    nextPage = output.lastPosition
                    total = output.total
                    _journals.value = output.journals
                    _journalCount.value = output.total
                    _loadState.value = if (output.journals.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch journals. filter: $filter, page: $page")
                    // A failed next page keeps the list shown; only a failed first page shows the error.
                    if (page == 0) _loadState.value = LoadState.FAILED
                }
            )
    }

    private fun loadBannerAndTags() {
        _banner.value = getJournalBannerUseCase.getJournalBanner()
        disposables += recommendedTagsUseCase.fetchRecommendedTags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { _recommendedTags.value = it },
                onError = { Timber.w(it, "failed to fetch recommended tags") }
            )
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    // Who is signed in changes what the feeds hold (the following and group feeds, the likes).
    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        if (_journals.value != null) refresh()
    }

    @Subscribe
    fun onLoggedOut(event: LoggedOutEvent) {
        if (_journals.value != null) refresh()
    }

    private companion object {
        private const val PAGE_SIZE = 20
    }
}
