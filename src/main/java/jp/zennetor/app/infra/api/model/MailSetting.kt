/*
 * Converts mail delivery switches between the API's JSON shape and the domain
 * MailDeliveryPreference, in both directions. All 16 switches are Boolean and are passed by
 * position, so reordering the constructor parameters here or in MailDeliveryPreference still
 * compiles but moves values onto the wrong switches. magazine carries no @Json name, so its JSON
 * key is the property name itself.
 */
package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.notification.MailDeliveryPreference

/**
 * The user's mail delivery switches as GET /v1/subscriptions/mails returns them.
 */
data class MailSetting(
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
  val magazine: Boolean,
  @Json(name = "new_zennetor_via_event")
  val newZennetorViaEvent: Boolean,
  @Json(name = "follower_post_course")
  val followerPostCourse: Boolean,
  @Json(name = "follower_post_journal")
  val followerPostJournal: Boolean,
  @Json(name = "post_journal_nice_run")
  val postJournalNiceRun: Boolean,
  @Json(name = "post_journal_comment")
  val postJournalComment: Boolean,
  @Json(name = "journal_comment_like")
  val journalCommentLike: Boolean,
  @Json(name = "journal_comment_reply")
  val journalCommentReply: Boolean,
  @Json(name = "journal_comment_reply_like")
  val journalCommentReplyLike: Boolean
) {
  /**
   * Passes the switches in this class's declaration order, from postCoursePublic to
   * journalCommentReplyLike; MailDeliveryPreference's constructor has to take them in the same
   * order.
   */
  fun toMailDeliveryPreference() = MailDeliveryPreference(
    postCoursePublic,
    postCourseFavorite,
    postCourseComment,
    courseCommentLike,
    courseCommentReply,
    courseCommentReplyLike,
    newFollower,
    magazine,
    newZennetorViaEvent,
    followerPostCourse,
    followerPostJournal,
    postJournalNiceRun,
    postJournalComment,
    journalCommentLike,
    journalCommentReply,
    journalCommentReplyLike
  )

  companion object {
    // Mirrors toMailDeliveryPreference with the same argument order, so a preference converted
    // here and back keeps each switch, given that the order matches.
    fun fromMailDeliveryPreference(preference: MailDeliveryPreference) = MailSetting(
      preference.postCoursePublic,
      preference.postCourseFavorite,
      preference.postCourseComment,
      preference.courseCommentLike,
      preference.courseCommentReply,
      preference.courseCommentReplyLike,
      preference.newFollower,
      preference.magazine,
      preference.newZennetorViaEvent,
      preference.followerPostCourse,
      preference.followerPostJournal,
      preference.postJournalNiceRun,
      preference.postJournalComment,
      preference.journalCommentLike,
      preference.journalCommentReply,
      preference.journalCommentReplyLike
    )
  }
}
