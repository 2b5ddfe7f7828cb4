/*
 * Decoded article record that converts field for field into the Magazine entity.
 */
package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json
import jp.zennetor.app.magazine.Magazine

/**
 * publication_date is "yyyy-MM-dd HH:mm:ss".
 */
data class ArticleResource(
  @Json(name = "article_id")
  val articleId: Int,
  val title: String,
  @Json(name = "thumbnail_url")
  val thumbnailUrl: String,
  @Json(name = "article_url")
  val articleUrl: String,
  @Json(name = "publication_date")
  val publicationDate: String
) {
  /**
   * Fields are passed in declaration order. publicationDate stays the raw string and is not parsed
   * here.
   */
  fun magazineEntityMapper() = Magazine(articleId, title, thumbnailUrl, articleUrl, publicationDate)
}
