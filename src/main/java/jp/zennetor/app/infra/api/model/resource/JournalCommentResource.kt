package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json

data class JournalCommentResource(
  val id: Int,
  @field:Json(name = "journal_id")
  val journalId: Int,
  val description: String,
  @field:Json(name = "created_at")
  val createdAt: String,
  @field:Json(name = "like_count")
  val likeCount: Int,
  @field:Json(name = "reply_count")
  val replyCount: Int
)
