package jp.zennetor.app.infra.api.model

/**
 * Paging metadata of every collection: total counts the whole list, not this page.
 */
data class Metadata(
  val total: Int,
  val message: String
)
