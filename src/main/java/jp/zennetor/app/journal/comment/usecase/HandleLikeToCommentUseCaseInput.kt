/*
 * doneLike picks the request: true likes the comment and false removes the like.
 */
package jp.zennetor.app.journal.comment.usecase

data class HandleLikeToCommentUseCaseInput(
    val journalId: Int,
    val journalCommentId: Int,
    val doneLike: Boolean
)
