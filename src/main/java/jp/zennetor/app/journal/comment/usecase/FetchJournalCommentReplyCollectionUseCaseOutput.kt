/*
 * Holds the merged reply list, server total, next page position and completion flag.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2

data class FetchJournalCommentReplyCollectionUseCaseOutput(
    val journalCommentReplies: MutableList<JournalCommentReply2>,
    val total: Int,
    val lastPosition: Int,
    val loadingMore: Boolean
)
