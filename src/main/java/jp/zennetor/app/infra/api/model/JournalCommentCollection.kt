/*
 * One page of journal comments, with total and message from metadata.
 */
package jp.zennetor.app.infra.api.model

data class JournalCommentCollection(
  val comments: List<JournalComment>,
  val metadata: Metadata
)
