/*
 * A comment on a journal as the app shows it, with its author and like state. isOwnedBy compares
 * the author's id with a given one.
 */
package jp.zennetor.app.model.domain.entity.journal

data class JournalComment2(
    val id: Int,
    val journalId: Int,
    val userId: Int,
    val username: String,
    val userImageUrl: String,
    val description: String,
    val createdAt: String,
    val likeCount: Int,
    val replyCount: Int,
    val isLiked: Boolean
) {
    fun isOwnedBy(userId: Int): Boolean = this.userId == userId
}
