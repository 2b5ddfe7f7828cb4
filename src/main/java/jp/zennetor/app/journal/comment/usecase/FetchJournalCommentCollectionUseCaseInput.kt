package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalComment

/**
 * pagePosition 0 makes the mapper clear currentJournalComments before appending.
 */
data class FetchJournalCommentCollectionUseCaseInput(
    val currentJournalComments: MutableList<JournalComment>, val journalId: Int,
    val pageSize: Int,
    val pagePosition: Int
)
