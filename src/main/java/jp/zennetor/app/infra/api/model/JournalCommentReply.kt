package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.JournalCommentReplyResource
import jp.zennetor.app.infra.api.model.resource.UserResource

data class JournalCommentReply(
  @field:Json(name = "reply")
  val journalCommentReplyResource: JournalCommentReplyResource,
  @field:Json(name = "user")
  val userResource: UserResource,
  @field:Json(name = "is_liked")
  val isLiked: Boolean
)
