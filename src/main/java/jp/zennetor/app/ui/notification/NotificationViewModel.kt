package jp.zennetor.app.ui.notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.zennetor.app.R
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.util.formatRelativeTime
import jp.zennetor.app.util.parseDateTime

/**
 * One inbox row (a journal, course or event notification): the message, when it came, the acting
 * user's image, the target's image, and a background that tells read from unread.
 */
class NotificationViewModel(private val context: Context) : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _body = MutableLiveData<String>()
    val body: LiveData<String> = _body

    private val _iconImageUrl = MutableLiveData<String>()
    val iconImageUrl: LiveData<String> = _iconImageUrl

    private val _statusImageUrl = MutableLiveData<String>()
    val statusImageUrl: LiveData<String> = _statusImageUrl

    /** A colour resource; set from the start, since the row resolves it on its first bind. */
    private val _backgroundColorRes = MutableLiveData<Int>(R.color.notification_read)
    val backgroundColorRes: LiveData<Int> = _backgroundColorRes

    /** Read here once tapped, whatever the server said when the list loaded. */
    private var read = false

    fun bind(notification: Notification) {
        _title.value = notification.getLocalizedMessage(context)
        _body.value = formatRelativeTime(context, System.currentTimeMillis(), notification.createdAt.parseDateTime())
        _iconImageUrl.value = notification.targetThumbnailUrl
        _statusImageUrl.value = notification.actionUserThumbnailUrl
        _backgroundColorRes.value = if (read || notification.status) R.color.notification_read else R.color.notification_unread
    }

    fun markAsRead() {
        read = true
        _backgroundColorRes.value = R.color.notification_read
    }
}
