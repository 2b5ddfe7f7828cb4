/*
 * Holds journal comments with total and flag; last is taken but never stored.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalComment2

class JournalCommentCollectionState(
    val journalComments: List<JournalComment2>,
    last: Int,
    val total: Int,
    val loadingMore: Boolean
)
