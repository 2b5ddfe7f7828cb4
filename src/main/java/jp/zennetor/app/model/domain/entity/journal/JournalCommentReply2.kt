/*
 * A reply to a journal comment with its author and like state. isOwnedBy matches the author's id
 * against a given one.
 */
package jp.zennetor.app.model.domain.entity.journal

data class JournalCommentReply2(
    val id: Int,
    val journalCommentId: Int,
    val userId: Int,
    val username: String,
    val userImageUrl: String,
    val description: String,
    val createdAt: String,
    val isLiked: Boolean,
    val likeCount: Int
) {
    fun isOwnedBy(userId: Int): Boolean = this.userId == userId
}
