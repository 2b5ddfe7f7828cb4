/*
 * Backs one reply row. Setting reply copies it into the LiveData fields through bind(), and like()
 * and delete() send it to their use cases off the main thread. A finished like replaces reply with
 * a toggled copy, which rebinds the row through the setter. A finished deletion is posted as
 * DeletedReplyEvent, so the reply list can drop the row. Failures are logged and posted on the bus
 * as an ErrorMessage holding a localized string.
 */
package jp.zennetor.app.ui.journaldetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentReplyUseCase
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentReplyUseCaseInput
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentReplyUseCase
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentReplyUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent
import jp.zennetor.app.util.formatRelativeTime
import jp.zennetor.app.util.parseDateTime
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * One reply row: its texts, its like (toggled here) and its deletion by its owner.
 */
class ReplyViewModel(
    private val context: Context,
    private val eventBus: EventBus,
    private val analyticsTracker: AnalyticsTracker,
    private val handleLikeToCommentReplyUseCase: HandleLikeToCommentReplyUseCase,
    private val deleteJournalCommentReplyUseCase: DeleteJournalCommentReplyUseCase
) : BaseViewModel() {

    val userName = MutableLiveData<String>()
    val userIconUrl = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val text = MutableLiveData<String>()
    val likeCount = MutableLiveData<String>()
    val liked = MutableLiveData<Boolean>()

    /** The signed-in user; only their own reply is deleted. */
    var currentUserId = 0

    /** The journal the reply's comment belongs to. */
    var journalId = 0

    /** The reply shown; setting it rebinds the texts. */
    var reply: JournalCommentReply2? = null
        set(value) {
            field = value
            // Setting null leaves the previous texts in place.
            value?.let(::bind)
        }

    private fun bind(reply: JournalCommentReply2) {
        userName.value = reply.username
        userIconUrl.value = reply.userImageUrl
        // The relative date is measured from the time of binding. It is not refreshed until the
        // reply is set again.
        date.value = formatRelativeTime(context, System.currentTimeMillis(), reply.createdAt.parseDateTime())
        text.value = reply.description
        likeCount.value = reply.likeCount.toString()
        liked.value = reply.isLiked
    }

    /** Likes the reply, or takes the like back. */
    fun like() {
        val reply = reply ?: return
        analyticsTracker.logFirebaseEvent(AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_LIKE_BUTTON)
        analyticsTracker.trackEvent(context, AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_LIKE_BUTTON)
        // The use case takes the current state: a done like is taken back.
        val doneLike = reply.isLiked
        // The request also carries journalId, which must be set before any tap. doneLike is read
        // before the request, so the result is worked out from the state that was sent.
        val input = HandleLikeToCommentReplyUseCaseInput(journalId, reply.journalCommentId, reply.id, doneLike)
        // On completion the copy flips isLiked and moves the count by one. For example, liked with
        // 5 likes becomes not liked with 4, and not liked with 5 becomes liked with 6.
        disposables += handleLikeToCommentReplyUseCase.handleLikeToCommentReply(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    this.reply = reply.copy(isLiked = !doneLike, likeCount = reply.likeCount + if (doneLike) -1 else 1)
                },
                onError = {
                    Timber.w(it, "failed to like the reply. replyId: ${reply.id}")
                    eventBus.post(ErrorMessage(context.getString(R.string.journal_detail_like_failed)))
                }
            )
    }

    /** Deletes the reply (its owner confirmed it). */
    fun delete() {
        val reply = reply ?: return
        // currentUserId stays 0 until the row's owner sets it. A reply not owned by that id sends
        // nothing.
        if (!reply.isOwnedBy(currentUserId)) return
        val input = DeleteJournalCommentReplyUseCaseInput(journalId, reply.journalCommentId, reply.id)
        // On completion, JournalDetailViewModel.onDeletedReplyEvent removes the reply by id. The
        // event is posted on the main thread, and @Subscribe's default thread mode delivers it on
        // the posting thread, where setting LiveData is allowed.
        disposables += deleteJournalCommentReplyUseCase.deleteJournalCommentReply(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { eventBus.post(DeletedReplyEvent(reply)) },
                onError = {
                    Timber.w(it, "failed to delete the reply. replyId: ${reply.id}")
                    eventBus.post(ErrorMessage(context.getString(R.string.journal_detail_delete_failed)))
                }
            )
    }
}
