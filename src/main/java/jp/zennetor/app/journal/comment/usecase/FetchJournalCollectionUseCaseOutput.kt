package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.Journal2

/**
 * Result of one fetch: the merged list, the server total, the fetched page plus one, and whether
 * all items are loaded.
 */
data class FetchJournalCollectionUseCaseOutput(
    val journals: List<Journal2>,
    val total: Int,
    val lastPosition: Int,
    val loadingMore: Boolean
)
