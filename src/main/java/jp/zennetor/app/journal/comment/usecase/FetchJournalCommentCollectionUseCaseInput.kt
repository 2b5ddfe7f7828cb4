/*
 * Paging request for a journal's comments. The mapper mutates currentJournalComments, and a
 * pagePosition of 0 clears it first.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalComment2

data class FetchJournalCommentCollectionUseCaseInput(
    val currentJournalComments: MutableList<JournalComment2>, val journalId: Int,
    val pageSize: Int,
    val pagePosition: Int
)
