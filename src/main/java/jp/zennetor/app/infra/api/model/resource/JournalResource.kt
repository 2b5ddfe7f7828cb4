package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json

/**
 * date is yyyy-MM-dd; publication_scope 0 public, 1 private; status 0 open, 1 deleted.
 */
data class JournalResource(
  val id: Int,
  val date: String,
  @Json(name = "created_at")
  val createdAt: String,
  @Json(name = "updated_at")
  val updatedAt: String,
  val description: String,
  @Json(name = "publication_scope")
  val publicationScope: Int,
  val status: Int,
  @Json(name = "view_count")
  val viewCount: Int,
  @Json(name = "like_count")
  val likeCount: Int,
  @Json(name = "comment_count")
  val commentCount: Int,
  val tags: List<String>,
  @Json(name = "image_urls")
  val imageUrls: List<String>
)
