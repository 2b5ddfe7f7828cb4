/*
 * Update request. An empty journalImage leaves the image unchanged; any other value is sent
 * through updateJournalImage after the text update.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalVisibility

data class UpdateJournalUseCaseInput(
    val journalId: Int,
    val journalImage: String,
    val description: String,
    val openDate: String,
    val publicationScope: JournalVisibility,
    val tags: List<String>
)
