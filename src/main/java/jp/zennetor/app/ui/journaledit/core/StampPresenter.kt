package jp.zennetor.app.ui.journaledit.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.zennetor.app.journal.comment.usecase.LatestStampDateUpdater
import jp.zennetor.app.journal.comment.usecase.NewStampChecker
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel

/**
 * The new-stamp mark of the stamp tab: shown while some stamp is newer than the latest one the
 * user has seen; opening the stamps stores the latest stamp date and clears it.
 */
class StampPresenter(
    private val newStampChecker: NewStampChecker,
    private val latestStampDateUpdater: LatestStampDateUpdater
) : BaseViewModel() {

    private val _hasNewStamps = MutableLiveData<Boolean>()
    val hasNewStamps: LiveData<Boolean> = _hasNewStamps

    fun checkNewStamps(categories: List<StampCategoryViewModel>) {
        _hasNewStamps.value = newStampChecker.hasNewStamps(categories.flatMap { it.category.stamps })
    }

    fun onStampsSeen(categories: List<StampCategoryViewModel>) {
        latestStampDateUpdater.updateLatestStampDate(categories)
        _hasNewStamps.value = false
    }
}
