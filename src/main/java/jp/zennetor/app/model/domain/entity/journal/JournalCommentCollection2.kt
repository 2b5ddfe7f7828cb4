/*
 * One page of journal comments, with a total and a message.
 */
package jp.zennetor.app.model.domain.entity.journal

data class JournalCommentCollection2(
    val journalComments: List<JournalComment2>,
    val total: Int,
    val message: String
)
