package jp.zennetor.app.journal.comment.usecase

/**
 * Ids of one reply; doneLike true means unlike, false means like.
 */
data class HandleLikeToCommentReplyUseCaseInput(
    val journalId: Int,
    val journalCommentId: Int,
    val journalCommentReplyId: Int,
    val doneLike: Boolean
)
