/*
 * Pages magazine articles into one growing list for the screen. load, refresh and retry all go
 * through fetch, which hands the articles held so far and a page position to the use case on an io
 * thread and takes the whole list back on the main thread. The busy flag is set at the start of
 * fetch and cleared in doFinally, and each entry point returns early while it is set, so at most
 * one request runs at a time.
 */
package jp.zennetor.app.ui.magazine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.magazine.Magazine
import jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCase
import jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCaseInput
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState
import timber.log.Timber

/**
 * The magazine's articles, page by page.
 */
class MagazineViewModel(
    private val fetchMagazineCollectionUseCase: FetchMagazineCollectionUseCase
) : BaseViewModel() {

    private val _magazines = MutableLiveData<List<Magazine>>()
    val magazines: LiveData<List<Magazine>> = _magazines

    /** The first page: START while it runs, then SUCCEEDED, EMPTY or FAILED. */
    private val _error = MutableLiveData<LoadState>()
    val error: LiveData<LoadState> = _error

    /** Pull-to-refresh running. */
    private val _refreshing = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /** A next page running (the footer's progress). */
    private val _loadingState = MutableLiveData<Boolean>(false)
    val loadingState: LiveData<Boolean> = _loadingState

    /**
     * Copied into each request's input and replaced whole by every successful result, a refresh's
     * included.
     */
    private var currentMagazines: List<Magazine> = emptyList()
    private var nextPage = 0
    private var allLoaded = false
    private var busy = false

    /** The first page, once. */
    fun load() {
        // A non-null list means a first page already arrived, so a view created again does not
        // fetch.
        if (busy || _magazines.value != null) return
        _error.value = LoadState.START
        fetch(0)
    }

    fun refresh() {
        // A request is already running, so the spinner is turned off at once instead of starting a
        // second fetch.
        if (busy) {
            _refreshing.value = false
            return
        }
        _refreshing.value = true
        fetch(0)
    }

    /** The next page (the list's end reached), while there is more. */
    fun retry() {
        // Needs a first page to have arrived; once allLoaded is set from a result, no further
        // request is made.
        if (busy || allLoaded || _magazines.value == null) return
        _loadingState.value = true
        fetch(nextPage)
    }

    private fun fetch(page: Int) {
        busy = true
        val input = FetchMagazineCollectionUseCaseInput(ArrayList(currentMagazines), PAGE_SIZE, page)
        disposables += fetchMagazineCollectionUseCase.execute(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after either success or error, so the flags reset on both paths.
                busy = false
                _refreshing.value = false
                _loadingState.value = false
            }
            .subscribeBy(
                onSuccess = { output ->
                    currentMagazines = output.magazines
                    nextPage = output.lastPosition
                    // loadingMore is true once every article of the total is held.
                    allLoaded = output.loadingMore
                    _magazines.value = output.magazines
                    _error.value = if (output.magazines.isEmpty()) LoadState.EMPTY else LoadState.SUCCEEDED
                },
                onError = {
                    Timber.w(it, "failed to fetch magazines. page: $page")
                    if (page == 0) _error.value = LoadState.FAILED
                }
            )
    }

    private companion object {
        private const val PAGE_SIZE = 20
    }
}
