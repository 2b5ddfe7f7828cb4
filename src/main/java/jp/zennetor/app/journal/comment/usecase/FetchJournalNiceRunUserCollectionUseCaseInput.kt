package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.user.User2

/**
 * currentUsers is changed by the use case, and pagePosition counts pages from 0.
 */
data class FetchJournalNiceRunUserCollectionUseCaseInput(
    val currentUsers: MutableList<User2>,
    val journalId: Int,
    val pageSize: Int,
    val pagePosition: Int
)
