/*
 * Carries the mutable list collected so far, the journal and comment ids, page size and page
 * position.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2

data class FetchJournalCommentReplyCollectionUseCaseInput(
    val currentJournalCommentReplies: MutableList<JournalCommentReply2>,
    val journalId: Int,
    val journalCommentId: Int,
    val pageSize: Int,
    val pagePosition: Int
)
