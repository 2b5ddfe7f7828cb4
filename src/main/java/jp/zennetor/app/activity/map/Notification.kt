/*
 * Holds one notification record and derives its display data: a row key, two thumbnail image URLs
 * and a localized message text. The type value selects which URL pattern and which string resource
 * apply, and most messages insert actionUserName into the resource. Any type that no branch lists,
 * such as UNKNOWN, gets an empty string for both the target thumbnail and the message. The stored
 * message field is not read by getLocalizedMessage.
 */
package jp.zennetor.app.activity.map

import android.content.Context

import jp.zennetor.app.R

data class Notification(
    val userId: Int,
    val type: NotificationType,
    val targetId: Int,
    val actionUserId: Int,
    val actionUserName: String,
    val status: Boolean,
    val message: String,
    val createdAt: String
) {

    /**
     * Joins userId and createdAt with an underscore, so userId 42 and createdAt "X" give "42_X";
     * two notifications for the same user with equal createdAt share a key.
     */
    val key: String
        get() = "${userId}_$createdAt"

    /**
     * Built from actionUserId whatever the type is, with the same size segment as the target
     * thumbnails.
     */
    val actionUserThumbnailUrl: String
        get() = "https://d3304ij6n73kfg.cloudfront.net/prod/thumb/user_prf/$actionUserId/500_250"

    /**
     * targetId means a different thing for each group of types: a course, a journal, a user or an
     * event id.
     */
    val targetThumbnailUrl: String
        get() = when (type) {
            NotificationType.PUBLIC_COURSE,
            NotificationType.FOLLOWER_PUBLIC_COURSE,
            NotificationType.WANAGO_COURSE,
            NotificationType.VISIT_COURSE,
            NotificationType.COMMENT_COURSE,
            NotificationType.COURSE_REVIEW_NG,
            NotificationType.COURSE_COMMENT_GOOD,
            NotificationType.COURSE_COMMENT_REPLY,
            NotificationType.COURSE_COMMENT_REPLY_GOOD -> "https://d3304ij6n73kfg.cloudfront.net/prod/thumb/course_main/$targetId/500_250"

            // Journal types use the same host and size segment as course types, with only the path
            // folder changed.
            NotificationType.FOLLOWER_PUBLIC_JOURNAL,
            NotificationType.JOURNAL_GOOD,
            NotificationType.COMMENT_JOURNAL,
            NotificationType.COMMENT_JOURNAL_GOOD,
            NotificationType.COMMENT_JOURNAL_REPLY,
            NotificationType.COMMENT_JOURNAL_REPLY_GOOD -> "https://d3304ij6n73kfg.cloudfront.net/prod/thumb/journal_main/$targetId/500_250"

            // FOLLOW_USER reads targetId as a user id, so it uses the same path as
            // actionUserThumbnailUrl.
            NotificationType.FOLLOW_USER -> "https://d3304ij6n73kfg.cloudfront.net/prod/thumb/user_prf/$targetId/500_250"

            // Event types use a separate host, and the path is only targetId, with no folder or
            // size segment.
            NotificationType.COMMENT_EVENT,
            NotificationType.ATTEND_EVENT,
            NotificationType.CANCEL_EVENT,
            NotificationType.STOP_EVENT,
            NotificationType.ADD_EVENT,
            NotificationType.EDIT_EVENT -> "https://d3htu3yioao0ua.cloudfront.net/$targetId"

            else -> ""
        }

    /**
     * Picks a string resource by type and, for every type except PUBLIC_COURSE and
     * COURSE_REVIEW_NG, fills it with actionUserName through String.format, which uses the default
     * locale. Types with no branch return an empty string.
     */
    fun getLocalizedMessage(context: Context): String {
        return when (type) {
            NotificationType.PUBLIC_COURSE -> context.getString(R.string.notification_message_public_course)
            NotificationType.FOLLOWER_PUBLIC_COURSE -> String.format(context.getString(R.string.notification_message_follower_public_course), actionUserName)
            NotificationType.FOLLOW_USER -> String.format(context.getString(R.string.notification_message_follow_user), actionUserName)
            NotificationType.WANAGO_COURSE -> String.format(context.getString(R.string.notification_message_wanago_course), actionUserName)
            NotificationType.VISIT_COURSE -> String.format(context.getString(R.string.notification_message_visit_course), actionUserName)
            NotificationType.COMMENT_COURSE -> String.format(context.getString(R.string.notification_message_comment_course), actionUserName)
            NotificationType.COMMENT_EVENT -> String.format(context.getString(R.string.notification_message_comment_event), actionUserName)
            NotificationType.ATTEND_EVENT -> String.format(context.getString(R.string.notification_message_attend_event), actionUserName)
            NotificationType.CANCEL_EVENT -> String.format(context.getString(R.string.notification_message_cancel_event), actionUserName)
            NotificationType.STOP_EVENT -> String.format(context.getString(R.string.notification_message_stop_event), actionUserName)
            NotificationType.ADD_EVENT -> String.format(context.getString(R.string.notification_message_add_event), actionUserName)
            NotificationType.EDIT_EVENT -> String.format(context.getString(R.string.notification_message_edit_event), actionUserName)
            NotificationType.COURSE_REVIEW_NG -> context.getString(R.string.notification_message_course_review_ng)
            // The course and journal "good" types share this resource, and so do the reply types
            // and the reply-good types further down.
            NotificationType.COURSE_COMMENT_GOOD -> String.format(context.getString(R.string.notification_message_comment_good), actionUserName)
            NotificationType.COURSE_COMMENT_REPLY -> String.format(context.getString(R.string.notification_message_comment_reply), actionUserName)
            NotificationType.COURSE_COMMENT_REPLY_GOOD -> String.format(context.getString(R.string.notification_message_reply_good), actionUserName)
            NotificationType.FOLLOWER_PUBLIC_JOURNAL -> String.format(context.getString(R.string.notification_message_follower_public_journal), actionUserName)
            NotificationType.JOURNAL_GOOD -> String.format(context.getString(R.string.notification_message_journal_good), actionUserName)
            NotificationType.COMMENT_JOURNAL -> String.format(context.getString(R.string.notification_message_comment_journal), actionUserName)
            NotificationType.COMMENT_JOURNAL_GOOD -> String.format(context.getString(R.string.notification_message_comment_good), actionUserName)
            NotificationType.COMMENT_JOURNAL_REPLY -> String.format(context.getString(R.string.notification_message_comment_reply), actionUserName)
            NotificationType.COMMENT_JOURNAL_REPLY_GOOD -> String.format(context.getString(R.string.notification_message_reply_good), actionUserName)
            else -> ""
        }
    }
}
