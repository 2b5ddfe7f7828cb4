/*
 * Keeps the journal tabs' unread notification count and its title text in step, and decides when
 * the review prompt fires. setCount is the single place where both LiveData values change.
 * loadNotificationCount fills it from the use case, and clearNotifications marks all read and then
 * reloads. EventBus events, registered in init, run those same paths on login, logout and a closed
 * notification. checkReviewRequest posts an event, and the host calls onReviewRequestShown once it
 * shows the prompt.
 */
package jp.zennetor.app.ui.main.journal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.R
import jp.zennetor.app.notification.usecase.ClearNotificationsUseCase
import jp.zennetor.app.notification.usecase.FetchNotificationCountUseCase
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.timeline.factory.GetAppUseCase
import jp.zennetor.app.timeline.factory.ResetAppUseCase
import jp.zennetor.app.timeline.holder.CampaignService
import jp.zennetor.app.timeline.holder.CampaignUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.login.LoggedOutEvent
import jp.zennetor.app.ui.notification.NotificationUtils
import jp.zennetor.app.util.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The journal tabs' host: the unread notification count (journalCount) and its text beside the
 * title, which shows only while something is unread; the review prompt on the third launch day.
 */
class JournalPresenter(
        private val context: Context,
        private val fetchNotificationCountUseCase: FetchNotificationCountUseCase,
        private val campaignService: CampaignService,
        private val campaignUseCase: CampaignUseCase,
        private val getCurrentAuthUseCase: GetCurrentAuthUseCase,
        private val getAppUseCase: GetAppUseCase,
        private val resetAppUseCase: ResetAppUseCase,
        private val clearNotificationsUseCase: ClearNotificationsUseCase,
        private val eventBus: EventBus,
        private val tracker: AnalyticsTracker
) : BaseViewModel() {

    private val _journalCount = MutableLiveData<Int>()
    val journalCount: LiveData<Int> = _journalCount

    private val _journalTitle = MutableLiveData<String>()
    val journalTitle: LiveData<String> = _journalTitle

    private val _reviewRequestEvents = MutableLiveData<Unit>()
    val reviewRequestEvents: LiveData<Unit> = _reviewRequestEvents

    init {
        // Registered here and unregistered in onCleared, so events are received only for the
        // ViewModel's lifetime.
        eventBus.register(this)
        // Starts at zero so the title has text before any count arrives.
        setCount(0)
    }

    fun isLoggedIn(): Boolean = getCurrentAuthUseCase.getCurrentAuth().hasAccessToken()

    private fun setCount(count: Int) {
        _journalCount.value = count
        // The count is the format argument: a count of 3 gives the resource text with 3 put in.
        _journalTitle.value = context.getString(R.string.journal_unread_notifications, count)
    }

    fun loadNotificationCount() {
        disposables += fetchNotificationCountUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { setCount(it) },
                        onError = { Timber.w(it, "failed to fetch the unread notification count") }
                )
    }

    /**
     * The inbox was seen: everything in it counts as read, then the badge counts again.
     */
    fun clearNotifications() {
        // Without an access token no request is made and the count stays as it is.
        if (!isLoggedIn()) return
        disposables += clearNotificationsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onComplete = { loadNotificationCount() },
                        onError = { Timber.w(it, "failed to mark the notifications read") }
                )
    }

    fun checkReviewRequest() {
        if (getAppUseCase.getApp().shouldRequestReview()) {
            _reviewRequestEvents.value = Unit
        }
    }

    /** The prompt was shown: it is not shown again. */
    fun onReviewRequestShown() {
        resetAppUseCase.resetApp()
        tracker.logFirebaseEvent(AnalyticsTracker.AnalyticsEvent.REVIEW_REQUEST_VIEW)
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    @Subscribe
    fun onNotificationClosedEvent(event: NotificationUtils) {
        clearNotifications()
    }

    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        loadNotificationCount()
    }

    @Subscribe
    fun onLoggedOut(event: LoggedOutEvent) {
        // On logout the count drops to zero locally, with no request.
        setCount(0)
    }
}
