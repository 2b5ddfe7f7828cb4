package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import java.util.Date
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.repository.TagRepository

class AddJournalUseCase(
    private val journalRepository: JournalRepository,
    private val authRepository: AuthRepository,
    private val tagHistoryRepository: TagRepository
) {

    fun addJournal(input: StoreJournalUseCaseInput): Single<Journal2> {
        val auth = authRepository.currentAuth()
        if (!auth.hasAccessToken()) {
            return Single.error(Throwable("do not login."))
        }
        // Steps run in order: create the journal, upload its image by the new id, then save
        // tags stamped with the current time. A later failure leaves the journal created but fails
        // the Single.
        return journalRepository
            .createJournal(input.description, input.openDate, input.publicationScope, input.tags)
            .flatMap { journal ->
                journalRepository
                    .updateJournalImage(journal.id, input.journalImage)
                    .andThen(
                        tagHistoryRepository.saveTags(input.tags, Date())
                            .andThen(Single.just(journal))
                    )
            }
    }

}
