package jp.zennetor.app.journal.comment.usecase

import f.b.s
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.model.domain.entity.journal.Journal2

class FetchJournal(
    private val journalRepository: JournalRepository
) {
    /**
     * Returns what the repository yields for this id, unchanged.
     */
    fun execute(id: Int): s<Journal2> {
        return journalRepository.fetchJournal(id)
    }
}
