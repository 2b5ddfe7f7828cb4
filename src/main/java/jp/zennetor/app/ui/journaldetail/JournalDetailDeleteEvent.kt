package jp.zennetor.app.ui.journaldetail

/**
 * Posted after the signed-in user deleted their journal with this id.
 */
class JournalDetailDeleteEvent(val journalId: Int)
