package jp.zennetor.app.ui.journaledit.text

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.zennetor.app.journal.comment.usecase.CheckJournalState
import jp.zennetor.app.journal.comment.usecase.EnableJournalFlag
import jp.zennetor.app.ui.base.BaseViewModel

/**
 * The image step's menu (fragment_journaledit_menu): its guide bubble shows until the user has
 * seen it once; the flag is stored when the bubble is closed.
 */
class JournalEditViewModel(
    checkJournalState: CheckJournalState,
    private val enableJournalFlag: EnableJournalFlag
) : BaseViewModel() {

    private val _visibility = MutableLiveData(if (checkJournalState.execute()) View.GONE else View.VISIBLE)
    val visibility: LiveData<Int> = _visibility

    fun closeGuide() {
        enableJournalFlag.execute()
        _visibility.value = View.GONE
    }
}
