package jp.zennetor.app.notification

/**
 * One flag per mail notification kind; unlike PushNotificationPreference, it also carries magazine
 * and newZennetorViaEvent.
 */
data class MailDeliveryPreference(
    val postCoursePublic: Boolean,
    val postCourseFavorite: Boolean,
    val postCourseComment: Boolean,
    val courseCommentLike: Boolean,
    val courseCommentReply: Boolean,
    val courseCommentReplyLike: Boolean,
    val newFollower: Boolean,
    val magazine: Boolean,
    val newZennetorViaEvent: Boolean,
    val followerPostCourse: Boolean,
    val followerPostJournal: Boolean,
    val postJournalNiceRun: Boolean,
    val postJournalComment: Boolean,
    val journalCommentLike: Boolean,
    val journalCommentReply: Boolean,
    val journalCommentReplyLike: Boolean,
)
