package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json
import jp.zennetor.app.magazine.Magazine

/**
 * publication_date is "yyyy-MM-dd HH:mm:ss".
 */
data class ArticleResource(
  @field:Json(name = "article_id")
  val articleId: Int,
  val title: String,
  @field:Json(name = "thumbnail_url")
  val thumbnailUrl: String,
  @field:Json(name = "article_url")
  val articleUrl: String,
  @field:Json(name = "publication_date")
  val publicationDate: String
) {
  fun magazineEntityMapper() = Magazine(articleId, title, thumbnailUrl, articleUrl, publicationDate)
}
