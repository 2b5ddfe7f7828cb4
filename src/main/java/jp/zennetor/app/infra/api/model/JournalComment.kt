/*
 * Pairs a journal comment resource with its author's user resource and the is_liked flag, read
 * from JSON keys comment, user and is_liked.
 */
package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.JournalCommentResource
import jp.zennetor.app.infra.api.model.resource.UserResource

data class JournalComment(
  @Json(name = "comment")
  val journalCommentResource: JournalCommentResource,
  @Json(name = "user")
  val userResource: UserResource,
  @Json(name = "is_liked")
  val isLiked: Boolean
)
