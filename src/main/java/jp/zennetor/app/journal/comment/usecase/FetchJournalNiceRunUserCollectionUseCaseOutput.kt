/*
 * Holds the users gathered so far, the reported total and the next page position.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.user.User2

data class FetchJournalNiceRunUserCollectionUseCaseOutput(
    val users: MutableList<User2>,
    val total: Int,
    val lastPosition: Int
) {
    /**
     * For example, 20 held of 45 total gives true.
     */
    fun hasMore(): Boolean {
        return users.size < total
    }
}
