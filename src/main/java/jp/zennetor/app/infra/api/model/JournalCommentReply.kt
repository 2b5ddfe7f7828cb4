/*
 * Pairs a reply to a journal comment with its author's user resource and the is_liked flag, read
 * from JSON keys reply, user and is_liked.
 */
package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.JournalCommentReplyResource
import jp.zennetor.app.infra.api.model.resource.UserResource

data class JournalCommentReply(
  @Json(name = "reply")
  val journalCommentReplyResource: JournalCommentReplyResource,
  @Json(name = "user")
  val userResource: UserResource,
  @Json(name = "is_liked")
  val isLiked: Boolean
)
