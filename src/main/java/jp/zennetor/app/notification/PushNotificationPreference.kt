package jp.zennetor.app.notification

/**
 * Push counterpart without magazine or newZennetorViaEvent; followerPostJournal is declared last,
 * so positional arguments differ.
 */
data class PushNotificationPreference(
    val postCoursePublic: Boolean,
    val postCourseFavorite: Boolean,
    val postCourseComment: Boolean,
    val courseCommentLike: Boolean,
    val courseCommentReply: Boolean,
    val courseCommentReplyLike: Boolean,
    val newFollower: Boolean,
    val followerPostCourse: Boolean,
    val postJournalNiceRun: Boolean,
    val postJournalComment: Boolean,
    val journalCommentLike: Boolean,
    val journalCommentReply: Boolean,
    val journalCommentReplyLike: Boolean,
    val followerPostJournal: Boolean,
)
