/*
 * Persists one Date in SharedPreferences as epoch milliseconds under a single key. Reading before
 * any write yields Date(0), the epoch, because the stored default is 0.
 */
package jp.zennetor.app.factory

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import jp.zennetor.app.repository.DateStore

class LastSeenDateStore(
    private val sharedPreferences: SharedPreferences
) : DateStore {
    override var lastSeenDate: Date
        get() {
            val timestamp = sharedPreferences.getLong("last_seen_stamp_categories", 0L)
            return Date(timestamp)
        }
        set(date) {
            sharedPreferences.edit {
                putLong("last_seen_stamp_categories", date.time)
            }
        }
}
