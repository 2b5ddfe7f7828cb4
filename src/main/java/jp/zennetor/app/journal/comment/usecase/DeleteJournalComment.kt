package jp.zennetor.app.journal.comment.usecase

import f.b.b_2
import jp.zennetor.app.repository.JournalRepository

class DeleteJournalComment(
    private val journalRepository: JournalRepository
) {
    /**
     * Passes the comment id straight to the repository without checking it.
     */
    fun execute(id: Int): b_2 {
        return journalRepository.deleteJournalComment(id)
    }
}
