/*
 * Fetches the regions and flattens them into one prefecture list for the change dialog, and tells
 * whether someone is signed in. A failed fetch is only logged, so any list from an earlier success
 * stays.
 */
package jp.zennetor.app.ui.main.journal.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.relation.factory.FetchRegionsUseCase
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.user.Prefecture
import timber.log.Timber

/**
 * The prefectures offered when the neighbourhood feed's prefecture is changed, region by region.
 */
class PrefecturePresenter(
    private val fetchRegionsUseCase: FetchRegionsUseCase,
    private val getCurrentAuthUseCase: GetCurrentAuthUseCase
) : BaseViewModel() {

    /**
     * Null until the first successful fetch; SortFragment opens no dialog before then.
     */
    private val _prefectures = MutableLiveData<List<Prefecture>>()
    val prefectures: LiveData<List<Prefecture>> = _prefectures

    /** Changing the prefecture is the signed-in user's own setting. */
    fun isLoggedIn(): Boolean = getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()

    fun loadPrefectures() {
        // The regions keep their order, and so do the prefectures within each region. Each call
        // starts a new fetch.
        disposables += fetchRegionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { regions -> _prefectures.value = regions.flatMap { it.prefectures.asList() } },
                onError = { Timber.w(it, "failed to fetch regions") }
            )
    }
}
