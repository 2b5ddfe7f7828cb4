package jp.zennetor.app.ui.notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.util.formatRelativeTime
import jp.zennetor.app.util.parseDateTime
import timber.log.Timber

/**
 * One "followed you" row: the follower's name and image, when it came, and the follow-back button.
 */
class NotificationFollowViewModel(
    private val context: Context,
    private val followUserUseCase: FollowUserUseCase
) : BaseViewModel() {

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name

    private val _timeText = MutableLiveData<String>()
    val timeText: LiveData<String> = _timeText

    private val _avatarUrl = MutableLiveData<String>()
    val avatarUrl: LiveData<String> = _avatarUrl

    private val _isFollowing = MutableLiveData<Boolean>(false)
    val isFollowing: LiveData<Boolean> = _isFollowing

    /** A colour resource; set from the start, since the row resolves it on its first bind. */
    private val _colorId = MutableLiveData<Int>(R.color.notification_read)
    val colorId: LiveData<Int> = _colorId

    /** The follower's id. */
    var userId: Int = 0
        private set

    private var read = false

    fun bind(notification: Notification, following: Boolean) {
        userId = notification.actionUserId
        _name.value = notification.getLocalizedMessage(context)
        _timeText.value = formatRelativeTime(context, System.currentTimeMillis(), notification.createdAt.parseDateTime())
        _avatarUrl.value = notification.actionUserThumbnailUrl
        _isFollowing.value = following
        _colorId.value = if (read || notification.status) R.color.notification_read else R.color.notification_unread
    }

    /** The row was tapped: it reads as read. */
    fun onClicked() {
        read = true
        _colorId.value = R.color.notification_read
    }

    /**
     * Follows the user back, or unfollows a followed one, showing the new state at once and the
     * old one again if the request fails. Returns the state wanted.
     */
    fun toggleFollow(): Boolean {
        val following = _isFollowing.value ?: false
        _isFollowing.value = !following
        disposables.add(
            followUserUseCase.updateFollow(userId, !following)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    Timber.e(it, "failed to follow back. userId: $userId, following: $following")
                    _isFollowing.value = following
                })
        )
        return !following
    }
}
