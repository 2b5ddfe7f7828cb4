package jp.zennetor.app.ui.journaldetail

/**
 * Posted after a reply was stored under the comment with this id.
 */
class PostReplyEvent(val journalId: Int, val journalCommentId: Int)
