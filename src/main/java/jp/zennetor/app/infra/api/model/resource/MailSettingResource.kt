package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json
import jp.zennetor.app.notification.MailDeliveryPreference

/**
 * Body of PUT /v1/subscriptions/mails: the same switches as MailSetting.
 */
data class MailSettingResource(
  @field:Json(name = "post_course_public")
  val postCoursePublic: Boolean,
  @field:Json(name = "post_course_favorite")
  val postCourseFavorite: Boolean,
  @field:Json(name = "post_course_comment")
  val postCourseComment: Boolean,
  @field:Json(name = "course_comment_like")
  val courseCommentLike: Boolean,
  @field:Json(name = "course_comment_reply")
  val courseCommentReply: Boolean,
  @field:Json(name = "course_comment_reply_like")
  val courseCommentReplyLike: Boolean,
  @field:Json(name = "new_follower")
  val newFollower: Boolean,
  val magazine: Boolean,
  @field:Json(name = "new_zennetor_via_event")
  val newZennetorViaEvent: Boolean,
  @field:Json(name = "follower_post_course")
  val followerPostCourse: Boolean,
  @field:Json(name = "follower_post_journal")
  val followerPostJournal: Boolean,
  @field:Json(name = "post_journal_nice_run")
  val postJournalNiceRun: Boolean,
  @field:Json(name = "post_journal_comment")
  val postJournalComment: Boolean,
  @field:Json(name = "journal_comment_like")
  val journalCommentLike: Boolean,
  @field:Json(name = "journal_comment_reply")
  val journalCommentReply: Boolean,
  @field:Json(name = "journal_comment_reply_like")
  val journalCommentReplyLike: Boolean
) {
  companion object {
    fun fromMailDeliveryPreference(preference: MailDeliveryPreference) = MailSettingResource(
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
