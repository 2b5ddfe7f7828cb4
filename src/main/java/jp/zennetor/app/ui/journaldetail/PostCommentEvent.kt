package jp.zennetor.app.ui.journaldetail

/**
 * Posted after a comment was stored on the journal with this id.
 */
class PostCommentEvent(val journalId: Int)
