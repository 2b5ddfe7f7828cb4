/*
 * Fields for storing a journal: image, description, open date as text, visibility and tag names.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.model.domain.entity.journal.JournalVisibility

data class StoreJournalUseCaseInput(
    val journalImage: String,
    val description: String,
    val openDate: String,
    val publicationScope: JournalVisibility,
    val tags: List<String>
)
