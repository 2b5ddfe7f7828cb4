/*
 * Maps a page of magazine articles to the domain MagazineCollection, converting each
 * ArticleResource with its own mapper and copying total and message.
 */
package jp.zennetor.app.infra.api.model

import jp.zennetor.app.infra.api.model.resource.ArticleResource
import jp.zennetor.app.magazine.MagazineCollection as MagazineCollectionEntity

data class MagazineCollection(
  val articles: List<ArticleResource>,
  val metadata: Metadata
) {
  fun magazineCollectionEntityMapper() = MagazineCollectionEntity(
    articles.map { it.magazineEntityMapper() },
    metadata.total,
    metadata.message
  )
}
