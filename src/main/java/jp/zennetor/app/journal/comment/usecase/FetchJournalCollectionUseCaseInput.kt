package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.model.domain.entity.journal.Journal2

/**
 * Carries the accumulated journal list, the filter and the paging for one fetch. The tag, groupId,
 * userId and prefecture values are read only by their matching filter type; otherwise they keep
 * their defaults.
 */
data class FetchJournalCollectionUseCaseInput(
    val currentJournals: MutableList<Journal2>,
    val type: JournalFilterType,
    val pageSize: Int,
    val pagePosition: Int,
    val tag: String = "",
    val groupId: String = "",
    val userId: Int = 0,
    val prefecture: Prefecture? = null
)
