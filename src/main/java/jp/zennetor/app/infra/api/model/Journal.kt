/*
 * Holds an API journal payload that Moshi decodes, pairing a journal resource with its author and
 * the caller's like flag. journalEntityMapper converts it into the Journal2 domain entity.
 */
package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.JournalResource
import jp.zennetor.app.infra.api.model.resource.UserResource
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalStatus
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility

data class Journal(
  @Json(name = "journal")
  val journalResource: JournalResource,
  @Json(name = "user")
  val userResource: UserResource,
  @Json(name = "is_liked")
  val isLiked: Boolean,
) {
  /**
   * Arguments are positional, so their order must match Journal2's constructor. Numeric
   * publication scope and status codes go through fromCode, author fields come from userResource,
   * and the rest is copied.
   */
  fun journalEntityMapper() = Journal2(
    journalResource.id,
    userResource.id,
    userResource.name,
    userResource.profileImageUrl,
    journalResource.date,
    journalResource.createdAt,
    journalResource.updatedAt,
    journalResource.description,
    JournalVisibility.fromCode(journalResource.publicationScope),
    JournalStatus.fromCode(journalResource.status),
    journalResource.viewCount,
    journalResource.likeCount,
    journalResource.commentCount,
    isLiked,
    journalResource.tags,
    journalResource.imageUrls
  )
}
