/*
 * Holds a single Journal2 in one read-only property.
 */
package jp.zennetor.app.ui.journaldetail

import jp.zennetor.app.model.domain.entity.journal.Journal2

class JournalWrapper(val journal: Journal2)
