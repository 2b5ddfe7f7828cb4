/*
 * Event carrying a journal, posted on the event bus after its nice-run toggle succeeds.
 */
package jp.zennetor.app.ui.main.journal

import jp.zennetor.app.model.domain.entity.journal.Journal2

class JournalListNiceRunEvent(val journal: Journal2)
