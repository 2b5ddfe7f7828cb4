/*
 * One page of comment replies plus its paging metadata, left unmapped.
 */
package jp.zennetor.app.infra.api.model

data class JournalCommentReplyCollection(
  val replies: List<JournalCommentReply>,
  val metadata: Metadata
)
