/*
 * Merged user list, server total, next page position and the completion flag.
 */
package jp.zennetor.app.relation.factory

import jp.zennetor.app.user.User2

data class FetchUserCollectionUseCaseOutput(
    val users: MutableList<User2>,
    val total: Int,
    val lastPosition: Int,
    val loadingMore: Boolean
)
