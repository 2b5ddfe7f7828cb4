/*
 * Decoded reply to a journal comment. journalCommentId links it to its parent comment, and
 * createdAt stays a raw string.
 */
package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json

data class JournalCommentReplyResource(
  val id: Int,
  @Json(name = "journal_comment_id")
  val journalCommentId: Int,
  val description: String,
  @Json(name = "created_at")
  val createdAt: String,
  @Json(name = "like_count")
  val likeCount: Int
)
