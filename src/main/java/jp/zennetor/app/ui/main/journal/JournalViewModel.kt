/*
 * Holds one journal's display state as LiveData, all filled from a Journal2 by bindJournal.
 * handleNiceRun flips the nice-run flag and count on screen at once and sends the new state
 * through the use case. On error it restores the old values; on completion it updates the journal
 * and posts a JournalListNiceRunEvent. The instance listens on the event bus from construction
 * until onCleared, and rebinds from list or detail events only when their journal id matches its
 * own.
 */
package jp.zennetor.app.ui.main.journal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.journaldetail.JournalWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class JournalViewModel(private val context: Context,
                       private val handleNiceRunToJournalUseCase: HandleNiceRunToJournalUseCase,
                       private val eventBus: EventBus) : BaseViewModel() {

    private val _journalImageUrl= MutableLiveData<String>()
    val journalImageUrl: LiveData<String> = _journalImageUrl

    private val _journalContent = MutableLiveData<String>()
    val journalContent: LiveData<String> = _journalContent

    private val _journalCommentCount = MutableLiveData<String>()
    val journalCommentCount: LiveData<String> = _journalCommentCount

    private val _journalNiceRunCount = MutableLiveData<String>()
    val journalNiceRunCount: LiveData<String> = _journalNiceRunCount

    private val _userImageUrl = MutableLiveData<String>()
    val userImageUrl: LiveData<String> = _userImageUrl

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> = _userName

    private val _doneNiceRun = MutableLiveData<Boolean>()
    val doneNiceRun: LiveData<Boolean> = _doneNiceRun

    private val _hasTags = MutableLiveData<Boolean>()
    val hasTags: LiveData<Boolean> = _hasTags

    private val _journal = MutableLiveData<Journal2>()
    val journal: LiveData<Journal2> = _journal

    init {
        // Must pair with the unregister in onCleared, or the bus keeps referencing this instance
        // and delivers events to it after it is cleared.
        eventBus.register(this)

    }

    /**
     * The event posted by handleNiceRun also reaches this instance, so it rebinds with its own
     * updated journal; events for other ids leave it unchanged.
     */
    private fun refreshIfCurrent(eventJournal: Journal2) {
        val current = this.journal.value
        if (current != null && current.id == eventJournal.id) {
            bindJournal(eventJournal)
        }
    }

    fun handleNiceRun() {
        // Does nothing until bindJournal has set both values.
        val doneNiceRun = doneNiceRun.value ?: return
        val j = journal.value ?: return
        // Toggle the UI state first; it is restored if the request fails
        _doneNiceRun.value = !doneNiceRun
        // Uses j.getNiceRunCountIfToggled while j.doneNiceRun still holds the old value, because
        // the journal object itself changes only on completion.
        _journalNiceRunCount.value = j.formatNiceRunCount(
            context,
            j.getNiceRunCountIfToggled)

        // The use case receives the state wanted after the toggle.
        val input = HandleNiceRunToJournalUseCaseInput(j.id, !doneNiceRun)
        // Results arrive on the main thread because the LiveData fields are set with value, which
        // needs that thread; on error the flag and the text from the unchanged journal are put
        // back.
        disposables += handleNiceRunToJournalUseCase.handleNiceRun(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "failed to handleNiceRun. journalId: ${j.id}, doneNiceRun: $doneNiceRun")
                    _doneNiceRun.value = doneNiceRun
                    _journalNiceRunCount.value = j.getNiceRunText(context)
                }, onComplete = {
                    journal.value?.doneNiceRun = !doneNiceRun
                    journal.value?.let {
                        // Posting after the flag is flipped lets every matching subscriber rebind
                        // from the updated journal.
                        eventBus.post(JournalListNiceRunEvent(it))
                    }
                }
            )
    }

    fun bindJournal(journal: Journal2) {
        // Set first so handleNiceRun and refreshIfCurrent can read the bound journal.
        this._journal.value = journal
        _journalImageUrl.value = journal.firstImageUrl
        _journalContent.value = journal.description
        _journalCommentCount.value = journal.formatListCommentCount(context)
        _journalNiceRunCount.value = journal.getNiceRunText(context)
        _userImageUrl.value = journal.userImageUrl
        _userName.value = journal.userName
        _doneNiceRun.value = journal.doneNiceRun
        _hasTags.value = journal.tags.isNotEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    // 詳細からの遷移の時にここから更新
    @Subscribe
    fun onJournalDetailNiceRunEvent(event: JournalWrapper) {
        // Uses the same id check as list events.
        refreshIfCurrent(event.journal)
    }

    @Subscribe
    fun onJournalListNiceRunEvent(event: JournalListNiceRunEvent) {
        refreshIfCurrent(event.journal)
    }

}
