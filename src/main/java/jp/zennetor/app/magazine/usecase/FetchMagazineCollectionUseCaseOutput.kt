/*
 * Holds the merged magazine list, server total, next page position and completion flag.
 */
package jp.zennetor.app.magazine.usecase

import jp.zennetor.app.magazine.Magazine

data class FetchMagazineCollectionUseCaseOutput(
    val magazines: MutableList<Magazine>,
    val total: Int,
    val lastPosition: Int,
    val loadingMore: Boolean
)
