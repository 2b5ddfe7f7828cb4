/*
 * One page of replies to a comment, with a total and a message.
 */
package jp.zennetor.app.model.domain.entity.journal

data class JournalCommentReplyCollection2(
    val replies: List<JournalCommentReply2>,
    val total: Int,
    val message: String
)
