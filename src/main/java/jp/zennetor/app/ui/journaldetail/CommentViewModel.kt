/*
 * Backs one comment row. Setting comment fills the display LiveData through bind. like and delete
 * each send one use-case call on the io scheduler and handle its result on the main thread. A like
 * changes the row only after the call completes, by setting comment to a copy, which runs bind
 * again. Failures and deletions are posted to the EventBus as ErrorMessage or DeletedCommentEvent
 * rather than handled here; JournalCommentViewModel turns the first into a message and uses the
 * second to drop the comment from its list.
 */
package jp.zennetor.app.ui.journaldetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentUseCase
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentUseCaseInput
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentUseCase
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.JournalComment2
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent
import jp.zennetor.app.util.formatRelativeTime
import jp.zennetor.app.util.parseDateTime
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * One comment row: its texts, its like (toggled here) and its deletion by its owner.
 */
class CommentViewModel(
    private val context: Context,
    private val eventBus: EventBus,
    private val analyticsTracker: AnalyticsTracker,
    private val handleLikeToCommentUseCase: HandleLikeToCommentUseCase,
    private val deleteJournalCommentUseCase: DeleteJournalCommentUseCase
) : BaseViewModel() {

    /**
     * Only bind writes these fields. Counts are kept as text, e.g. a likeCount of 3 is held as
     * "3".
     */
    val userName = MutableLiveData<String>()
    val userIconUrl = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val text = MutableLiveData<String>()
    val likeCount = MutableLiveData<String>()
    val liked = MutableLiveData<Boolean>()
    val replyCount = MutableLiveData<String>()

    /** The link to the replies, shown when there are any. */
    val replyCountText = MutableLiveData<String>()
    val repliesVisible = MutableLiveData<Boolean>()

    /** The comment shown; setting it rebinds the texts. */
    var comment: JournalComment2? = null
        set(value) {
            field = value
            // Setting null stores it but leaves the last texts in place, and like and delete then
            // do nothing.
            value?.let(::bind)
        }

    private fun bind(comment: JournalComment2) {
        userName.value = comment.username
        userIconUrl.value = comment.userImageUrl
        // The relative time is computed against the clock at bind time. It changes only when the
        // row is bound again, e.g. after a like.
        date.value = formatRelativeTime(context, System.currentTimeMillis(), comment.createdAt.parseDateTime())
        text.value = comment.description
        likeCount.value = comment.likeCount.toString()
        liked.value = comment.isLiked
        replyCount.value = comment.replyCount.toString()
        replyCountText.value = context.getString(R.string.journal_detail_reply_count, comment.replyCount)
        // Example: 0 replies hides the reply link, while 1 or more shows it.
        repliesVisible.value = comment.replyCount > 0
    }

    /** Likes the comment, or takes the like back. */
    fun like() {
        val comment = comment ?: return
        analyticsTracker.logFirebaseEvent(AnalyticsEvent.JOURNAL_DETAIL_TAP_COMMENT_LIKE_BUTTON)
        analyticsTracker.trackEvent(context, AnalyticsEvent.JOURNAL_DETAIL_TAP_COMMENT_LIKE_BUTTON)
        // The use case takes the state wanted after the call.
        val like = !comment.isLiked
        // Nothing changes on screen until the request completes. Example: isLiked false and
        // likeCount 4 give like = true, so the copy has isLiked true and likeCount 5, and bind
        // shows "5". The copy is built from the comment read at the tap. On error the row keeps
        // its old state and only the message is posted.
        disposables += handleLikeToCommentUseCase.handleLikeToComment(HandleLikeToCommentUseCaseInput(comment.journalId, comment.id, like))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    this.comment = comment.copy(isLiked = like, likeCount = comment.likeCount + if (like) 1 else -1)
                },
                onError = {
                    Timber.w(it, "failed to like the comment. commentId: ${comment.id}")
                    eventBus.post(ErrorMessage(context.getString(R.string.journal_detail_like_failed)))
                }
            )
    }

    /** Deletes the comment (the row's owner confirmed it). */
    fun delete() {
        val comment = comment ?: return
        // The row removes nothing itself. The DeletedCommentEvent carries the comment so the
        // journal's view model can drop it by id and lower its count.
        disposables += deleteJournalCommentUseCase.deleteJournalComment(DeleteJournalCommentUseCaseInput(comment.journalId, comment.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { eventBus.post(DeletedCommentEvent(comment)) },
                onError = {
                    Timber.w(it, "failed to delete the comment. commentId: ${comment.id}")
                    eventBus.post(ErrorMessage(context.getString(R.string.journal_detail_delete_failed)))
                }
            )
    }
}
