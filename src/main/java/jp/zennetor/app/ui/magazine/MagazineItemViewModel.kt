/*
 * Turns one Magazine into the four LiveData values a list row binds to. Assigning the magazine
 * property is the only thing that fills them, and each assignment reads the clock once so the
 * relative date and the one-day mark are worked out from the same moment.
 */
package jp.zennetor.app.ui.magazine

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.zennetor.app.magazine.Magazine
import jp.zennetor.app.util.formatRelativeTime
import jp.zennetor.app.util.isWithinOneDay

/**
 * One article's row: its title, when it was published, its image, and the mark of an article
 * published within the last day.
 */
class MagazineItemViewModel(private val context: Context) : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _date = MutableLiveData<String>()
    val date: LiveData<String> = _date

    private val _favorite = MutableLiveData<Boolean>()
    val favorite: LiveData<Boolean> = _favorite

    private val _imageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = _imageUrl

    var magazine: Magazine? = null
        set(value) {
            field = value
            // Setting null keeps the field null but leaves the last title, date, mark and image in
            // place, so the row still shows the previous article.
            value ?: return
            val now = System.currentTimeMillis()
            _title.value = value.title
            _date.value = formatRelativeTime(context, now, value.publishedDate)
            _favorite.value = isWithinOneDay(now, value.publishedDate)
            _imageUrl.value = value.thumbnailUrl
        }
}
