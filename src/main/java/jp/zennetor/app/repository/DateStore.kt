package jp.zennetor.app.repository

import java.util.Date

interface DateStore {
    /**
     * The result is nullable, so callers must handle a missing stored date.
     */
    fun loadDate(): Date?
    fun saveDate(date: Date)
}
