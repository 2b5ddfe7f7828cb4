/*
 * Carries the caller's mutable magazine list, page size and requested page position.
 */
package jp.zennetor.app.magazine.usecase

import jp.zennetor.app.magazine.Magazine

data class FetchMagazineCollectionUseCaseInput(
    val currentMagazines: MutableList<Magazine>,
    val pageSize: Int,
    val pagePosition: Int
)
