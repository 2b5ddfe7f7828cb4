/*
 * Holds the hashtag list being edited, the text of the tag being typed, and the tag history
 * fetched in the background. initialize must be called first. It records the starting tags, makes
 * a working copy and starts the history load. addTags then extends that copy, and
 * hasUnsavedChanges compares the copy with the starting tags.
 */
package jp.zennetor.app.ui.journaledit.hashtag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.journal.comment.usecase.TagHistoryUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import timber.log.Timber

class HashtagViewModel constructor(
    private val getTagHistoryUseCase: TagHistoryUseCase
) : BaseViewModel() {
    private val _inputtingTag = MutableLiveData<String>()
    var inputtingTag: String?
        get() = _inputtingTag.value
        set(value) {
            _inputtingTag.value = value
        }

    private val _tagHistories = MutableLiveData<List<String>>()
    val tagHistories: LiveData<List<String>> = _tagHistories
    private var initialTags: ArrayList<String>? = null
    var tags: ArrayList<String>? = null

    val hasTagError: LiveData<Boolean>

    init {
        // The inputting tag is invalid while it contains "#"
        val isHashtag = { word: String? -> word?.contains("#") ?: false }
        hasTagError = MediatorLiveData<Boolean>().apply {
            addSource(_inputtingTag) { value = isHashtag(it) }
            // Seeds the error with the current input, because addSource calls back only once the
            // input holds a value; with nothing typed this is false.
            value = isHashtag(inputtingTag)
        }
    }

    private fun loadTagHistories() {
        getTagHistoryUseCase.fetchTagHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.w(it) },
                onSuccess = { _tagHistories.value = it }
            )
            .addTo(disposables)
    }

    fun addTags(newTags: List<String>) {
        // Does nothing until initialize has created the list.
        tags?.addAll(newTags)
    }

    fun hasUnsavedChanges(): Boolean {
        val initialTags = initialTags
        val tags = tags
        // The comparison is order-sensitive: tags [a, b] against a start of [b, a] count as
        // changed.
        return if (initialTags != null) {
            if (tags == null) true
            else if (initialTags.size != tags.size) true else {
                initialTags.forEachIndexed { i, v ->
                    if (v != tags[i]) return true
                }
                false
            }

        } else tags != null
    }

    fun initialize(newTags: ArrayList<String>) {
        // Only the first call takes effect, so later calls keep the original baseline and don't
        // reload the history.
        if (initialTags != null) return

        initialTags = newTags
        tags = ArrayList(newTags)
        loadTagHistories()
    }
}
