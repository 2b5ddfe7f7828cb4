package jp.zennetor.app.ui.journaldetail

import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2

/**
 * Posted after the signed-in user deleted one of their replies.
 */
class DeletedReplyEvent(val reply: JournalCommentReply2)
