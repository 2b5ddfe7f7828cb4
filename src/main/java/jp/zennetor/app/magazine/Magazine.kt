/*
 * Describes one magazine article. publishedDate parses publicationDate again on each access and
 * may be null.
 */
package jp.zennetor.app.magazine

import java.util.Date

import jp.zennetor.app.util.parseDateTime

data class Magazine(
    val articleId: Int,
    val title: String,
    val thumbnailUrl: String,
    val articleUrl: String,
    val publicationDate: String
) {
    val publishedDate: Date?
        get() = publicationDate.parseDateTime()
}
