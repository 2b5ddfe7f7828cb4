/*
 * Maps a journals page to the domain collection, converting each journal and copying total and
 * message.
 */
package jp.zennetor.app.infra.api.model

import jp.zennetor.app.model.domain.entity.journal.JournalCollection2

data class JournalCollection(
  val journals: List<Journal>,
  val metadata: Metadata
) {
  fun journalCollectionEntityMapper() = JournalCollection2(
    journals.map { it.journalEntityMapper() },
    metadata.total,
    metadata.message
  )
}
