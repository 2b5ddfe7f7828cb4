/*
 * Converts push notification switches between the API's JSON shape and the domain
 * PushNotificationPreference, in both directions. It has 14 Boolean switches rather than the mail
 * settings' 16: magazine and newZennetorViaEvent are absent, and followerPostJournal comes last
 * instead of after followerPostCourse. Arguments copied from MailSetting would therefore land on
 * the wrong switches.
 */
package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.notification.PushNotificationPreference

/**
 * The user's push notification switches as GET /v1/subscriptions/notifications returns them.
 */
data class NotificationSetting(
  @Json(name = "post_course_public")
  val postCoursePublic: Boolean,
  @Json(name = "post_course_favorite")
  val postCourseFavorite: Boolean,
  @Json(name = "post_course_comment")
  val postCourseComment: Boolean,
  @Json(name = "course_comment_like")
  val courseCommentLike: Boolean,
  @Json(name = "course_comment_reply")
  val courseCommentReply: Boolean,
  @Json(name = "course_comment_reply_like")
  val courseCommentReplyLike: Boolean,
  @Json(name = "new_follower")
  val newFollower: Boolean,
  @Json(name = "follower_post_course")
  val followerPostCourse: Boolean,
  @Json(name = "post_journal_nice_run")
  val postJournalNiceRun: Boolean,
  @Json(name = "post_journal_comment")
  val postJournalComment: Boolean,
  @Json(name = "journal_comment_like")
  val journalCommentLike: Boolean,
  @Json(name = "journal_comment_reply")
  val journalCommentReply: Boolean,
  @Json(name = "journal_comment_reply_like")
  val journalCommentReplyLike: Boolean,
  @Json(name = "follower_post_journal")
  val followerPostJournal: Boolean
) {
  /**
   * Passes the switches by position in declaration order, ending with followerPostJournal;
   * PushNotificationPreference's constructor has to take them in that order.
   */
  fun toPushNotificationPreference() = PushNotificationPreference(
    postCoursePublic,
    postCourseFavorite,
    postCourseComment,
    courseCommentLike,
    courseCommentReply,
    courseCommentReplyLike,
    newFollower,
    followerPostCourse,
    postJournalNiceRun,
    postJournalComment,
    journalCommentLike,
    journalCommentReply,
    journalCommentReplyLike,
    followerPostJournal
  )

  companion object {
    // Mirrors toPushNotificationPreference argument for argument, so a preference converted here
    // and back keeps each of its 14 switches.
    fun fromPushNotificationPreference(preference: PushNotificationPreference) = NotificationSetting(
      preference.postCoursePublic,
      preference.postCourseFavorite,
      preference.postCourseComment,
      preference.courseCommentLike,
      preference.courseCommentReply,
      preference.courseCommentReplyLike,
      preference.newFollower,
      preference.followerPostCourse,
      preference.postJournalNiceRun,
      preference.postJournalComment,
      preference.journalCommentLike,
      preference.journalCommentReply,
      preference.journalCommentReplyLike,
      preference.followerPostJournal
    )
  }
}
