/*
 * Updates a journal's text fields, then its image if one is given, then records the tags in tag
 * history, and finally emits the journal returned by the update. The steps are chained through
 * flatMap and andThen, so a failure at any step fails the Single and skips the later steps. The
 * journal is emitted only after the tag save completes, and the Date passed to saveTags is created
 * only once the update has succeeded.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.repository.TagRepository
import jp.zennetor.app.model.domain.entity.journal.Journal2
import java.util.Date

class UpdateJournalUseCase(
    private val journalRepository: JournalRepository,
    private val authRepository: AuthRepository,
    private val tagHistoryRepository: TagRepository
) {
    fun updateJournal(input: UpdateJournalUseCaseInput): Single<Journal2> {
        val auth = authRepository.currentAuth()
        if (!auth.hasAccessToken()) return Single.error(Throwable("do not login."))
        // An empty journalImage means the image is left unchanged. Otherwise, the image update
        // uses the id of the journal that the text update returned.
        return if (input.journalImage.isEmpty()) {
            journalRepository.updateJournal(input.journalId, input.description, input.openDate, input.publicationScope, input.tags)
                .flatMap { journal ->
                    tagHistoryRepository.saveTags(input.tags, Date()).andThen(Single.just(journal))
                }
        } else {
            journalRepository.updateJournal(input.journalId, input.description, input.openDate, input.publicationScope, input.tags)
                .flatMap { journal ->
                    journalRepository.updateJournalImage(journal.id, input.journalImage).andThen(
                        tagHistoryRepository.saveTags(input.tags, Date()).andThen(Single.just(journal))
                    )
                }
        }
    }
}
