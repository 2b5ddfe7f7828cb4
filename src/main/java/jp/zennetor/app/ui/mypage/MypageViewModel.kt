package jp.zennetor.app.ui.mypage

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.JournalFilterType
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.relation.factory.BlockUserUseCase
import jp.zennetor.app.relation.factory.FetchUserUseCase
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.areasetting.toString
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.journaldetail.JournalDetailDeleteEvent
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.user.User2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * One user's page: the profile (the getters MypageDetailBinding reads), the user's journals page
 * by page, follow and block.
 */
class MypageViewModel(
    private val context: Context,
    private val fetchUserUseCase: FetchUserUseCase,
    private val blockUserUseCase: BlockUserUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val fetchJournalCollectionUseCase: FetchJournalCollectionUseCase,
    private val eventBus: EventBus,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    var userId = 0
        private set

    /** Whether the page is the signed-in user's own (private journals open, no follow or block). */
    val isMyPage: Boolean
        get() = userId != 0 && userId == getCurrentAuthUseCase.getCurrentAuth().userId

    private val _user = MutableLiveData<User2>()
    val user: LiveData<User2> = _user

    private val _journals = MutableLiveData<List<Journal2>>()
    val journals: LiveData<List<Journal2>> = _journals

    // The profile, as the header row shows it.
    val name = MutableLiveData<String>()
    /** The following count; its view opens the following list. */
    val displayName = MutableLiveData<Spanned>()
    /** The follower count; its view opens the followers list. */
    val idText = MutableLiveData<Spanned>()
    /** The user's area (prefecture). */
    val followers = MutableLiveData<String>()
    val bio = MutableLiveData<String>()
    val job = MutableLiveData<String>()
    val link = MutableLiveData<String>()
    val linkEnabled = MutableLiveData<Boolean>(false)
    /** The cover (background) image. */
    val avatarUrl = MutableLiveData<String>()
    /** The user icon. */
    val badgeUrl = MutableLiveData<String>()
    /** Journal post count. */
    val count = MutableLiveData<String>()
    /** No bio, job or link to show. */
    val containerHidden = MutableLiveData<Boolean>(true)

    /** A refresh or a next page running. */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    private val _isFollowed = MutableLiveData<Boolean>(false)
    val isFollowed: LiveData<Boolean> = _isFollowed

    private val _isBlocked = MutableLiveData<Boolean>(false)
    val isBlocked: LiveData<Boolean> = _isBlocked

    /** The user could not be loaded (e.g. no such user). */
    private val _notFound = MutableLiveData<Boolean>(false)
    val notFound: LiveData<Boolean> = _notFound

    /** A follow or block needed a signed-in user. */
    private val _loginRequired = MutableLiveData<Boolean>(false)
    val loginRequired: LiveData<Boolean> = _loginRequired

    private var nextPage = 0
    private var hasMore = false
    private var busy = false

    init {
        eventBus.register(this)
    }

    fun init(userId: Int) {
        this.userId = userId
    }

    fun isLoggedIn(): Boolean = getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()

    /** The profile and the first page of journals, once. */
    fun load() {
        if (_user.value != null || busy) return
        refresh()
    }

    fun refresh() {
        _loading.value = true
        fetchUser()
        fetchJournals(0)
    }

    /** The next page of journals (the list's end reached), while there is more. */
    fun loadMore() {
        if (busy || !hasMore) return
        fetchJournals(nextPage)
    }

    private fun fetchUser() {
        disposables += fetchUserUseCase.execute(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { updateUser(it) },
                onError = {
                    Timber.w(it, "failed to fetch the user. userId: $userId")
                    if (_user.value == null) _notFound.value = true
                }
            )
    }

    private fun updateUser(user: User2) {
        val profile = user.profile
        name.value = user.name
        displayName.value = countText(R.string.mypage_following_count, profile.followCount)
        idText.value = countText(R.string.mypage_followers_count, profile.followedCount)
        followers.value = user.prefecture.toString(context.resources)
        bio.value = profile.bio
        job.value = profile.job
        link.value = profile.link
        linkEnabled.value = profile.link.isNotEmpty()
        avatarUrl.value = profile.coverImageUrl
        badgeUrl.value = user.profileImageUrl
        count.value = context.getString(R.string.mypage_journal_post_count, profile.journalPostCount)
        containerHidden.value = profile.bio.isEmpty() && profile.job.isEmpty() && profile.link.isEmpty()
        _isFollowed.value = user.isFollowed
        _user.value = user
    }

    private fun countText(format: Int, count: Int): Spanned =
        HtmlCompat.fromHtml(context.getString(format, count), HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun fetchJournals(page: Int) {
        busy = true
        val input = FetchJournalCollectionUseCaseInput(
            ArrayList(_journals.value ?: emptyList()), JournalFilterType.USER, PAGE_SIZE, page, userId = userId
        )
        disposables += fetchJournalCollectionUseCase.fetchJournalCollection(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                busy = false
                _loading.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    nextPage = output.lastPosition
                    hasMore = !output.loadingMore
                    _journals.value = output.journals.toList()
                },
                onError = { Timber.w(it, "failed to fetch the user's journals. userId: $userId, page: $page") }
            )
    }

    /** Follows the user, or unfollows a followed one; the follower count follows the server. */
    fun toggleFollow() {
        if (!isLoggedIn()) {
            _loginRequired.value = true
            return
        }
        val follow = _isFollowed.value != true
        disposables += followUserUseCase.updateFollow(userId, follow)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    _isFollowed.value = follow
                    fetchUser()
                },
                onError = { Timber.w(it, "failed to update the follow. userId: $userId, follow: $follow") }
            )
    }

    /** Blocks the user, or unblocks a user blocked from this page. */
    fun toggleBlock() {
        if (!isLoggedIn()) {
            _loginRequired.value = true
            return
        }
        val block = _isBlocked.value != true
        disposables += blockUserUseCase.updateBlock(userId, block)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    _isBlocked.value = block
                    // A block also ends a follow.
                    if (block) _isFollowed.value = false
                },
                onError = { Timber.w(it, "failed to update the block. userId: $userId, block: $block") }
            )
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    // Signed in, the page's follow state is the new user's.
    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        if (_user.value != null) refresh()
    }

    // A journal deleted from its detail leaves the list and the count.
    @Subscribe
    fun onJournalDetailDeleteEvent(event: JournalDetailDeleteEvent) {
        val journals = _journals.value ?: return
        if (journals.none { it.id == event.journalId }) return
        _journals.value = journals.filter { it.id != event.journalId }
        fetchUser()
    }

    private companion object {
        private const val PAGE_SIZE = 20
    }
}
