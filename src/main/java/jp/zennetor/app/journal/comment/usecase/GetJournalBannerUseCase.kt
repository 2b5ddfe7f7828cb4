/*
 * Returns the repository's top banner synchronously, or null when the repository gives none; no
 * login check is made.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalBanner
import jp.zennetor.app.repository.JournalRepository

class GetJournalBannerUseCase(private val journalRepository: JournalRepository) {

    fun getJournalBanner(): JournalBanner? {
        return journalRepository.getTopBanner()
    }

}
