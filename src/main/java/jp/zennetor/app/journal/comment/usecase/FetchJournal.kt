package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.model.domain.entity.journal.Journal2

class FetchJournal(
    private val journalRepository: JournalRepository
) {
    /**
     * Counts one view of the journal (a failed count does not stop the fetch), then returns what
     * the repository yields for this id, unchanged.
     */
    fun execute(id: Int): Single<Journal2> {
        return journalRepository.incrementViewCount(id).onErrorComplete().andThen(journalRepository.getJournal(id))
    }
}
