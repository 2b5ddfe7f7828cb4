package jp.zennetor.app.repository

import java.util.Date

interface DateStore {
    /**
     * With nothing stored, the epoch.
     */
    var lastSeenDate: Date
}
