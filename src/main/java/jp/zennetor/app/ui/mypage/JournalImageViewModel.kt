/*
 * Holds the display values for one journal's image tile: its thumbnail URL and the year,
 * abbreviated month and day of its opening date. Each value is exposed as read-only LiveData
 * backed by a private mutable one. The adapter calls updateImages while binding a row, and the
 * bound views then observe these values.
 */
package jp.zennetor.app.ui.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.util.formatDayOfMonth
import jp.zennetor.app.util.formatMonthAbbrev
import jp.zennetor.app.util.formatYear

class JournalImageViewModel : BaseViewModel() {

    private val _journalImageUrl = MutableLiveData<String>()
    val journalImageUrl: LiveData<String> = _journalImageUrl
    private val _journalImageYear = MutableLiveData<String>()
    val journalImageYear: LiveData<String> = _journalImageYear
    private val _journalImageMonth = MutableLiveData<String>()
    val journalImageMonth: LiveData<String> = _journalImageMonth
    private val _journalImageDay = MutableLiveData<String>()
    val journalImageDay: LiveData<String> = _journalImageDay

    /**
     * Sets all four values synchronously through setValue, so it must run on the main thread; the
     * three date parts are formatted against the given calendar.
     */
    fun updateImages(journal: Journal2, cal: Calendar) {
        val date = journal.openedAt
        _journalImageUrl.value = journal.thumbnailUrl
        _journalImageYear.value = formatYear(date, cal)
        _journalImageMonth.value = formatMonthAbbrev(date, cal)
        _journalImageDay.value = formatDayOfMonth(date, cal)
    }
}
