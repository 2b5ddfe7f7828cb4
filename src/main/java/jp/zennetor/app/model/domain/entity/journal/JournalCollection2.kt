package jp.zennetor.app.model.domain.entity.journal

/**
 * One page of journals; total counts the whole list.
 */
data class JournalCollection2(
    val journals: List<Journal2>,
    val total: Int,
    val message: String
)
