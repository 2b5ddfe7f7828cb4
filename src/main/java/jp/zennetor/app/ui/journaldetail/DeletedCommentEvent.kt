package jp.zennetor.app.ui.journaldetail

import jp.zennetor.app.model.domain.entity.journal.JournalComment2

/**
 * Posted after the signed-in user deleted one of their comments.
 */
class DeletedCommentEvent(val comment: JournalComment2)
