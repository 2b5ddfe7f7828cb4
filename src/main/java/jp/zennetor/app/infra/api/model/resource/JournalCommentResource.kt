/*
 * Decoded comment on a journal, tied to it by journalId, with its like and reply counters and its
 * raw creation time.
 */
package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json

data class JournalCommentResource(
  val id: Int,
  @Json(name = "journal_id")
  val journalId: Int,
  val description: String,
  @Json(name = "created_at")
  val createdAt: String,
  @Json(name = "like_count")
  val likeCount: Int,
  @Json(name = "reply_count")
  val replyCount: Int
)
