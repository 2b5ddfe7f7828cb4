/*
 * Request for one page of a relation list. userId defaults to 0 and is unused for BLOCK.
 */
package jp.zennetor.app.relation.factory

import jp.zennetor.app.user.User2

data class FetchUserCollectionUseCaseInput(
    val currentUsers: MutableList<User2>,
    val type: RelationType,
    val pageSize: Int,
    val pagePosition: Int,
    val userId: Int = 0
)
