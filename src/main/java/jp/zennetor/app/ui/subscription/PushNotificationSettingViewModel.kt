/*
 * Backs the push notification settings screen by holding the last preference the server confirmed
 * and a separate, editable Boolean for each of fourteen notification kinds. loadPreference fetches
 * the stored preference into notificationSetting, and updateFromPreference copies a preference
 * into the fourteen editable flags. onSwitchChanged then writes each toggle into its flag, and
 * hasUnsavedChanges compares the flags against notificationSetting. savePreference packs the flags
 * into a new preference, sends it, and on completion makes it the new baseline, so every flag must
 * be set before it is called.
 */
package jp.zennetor.app.ui.subscription

import android.content.Context
import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import jp.zennetor.app.R
import jp.zennetor.app.notification.PushNotificationPreference
import jp.zennetor.app.subscription.usecase.FetchSubscriptionStatusUseCase
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionSettingUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState

/**
 * The Context is used only to resolve the success and error message strings from resources.
 */
class PushNotificationSettingViewModel (
        private val context: Context,
        private val fetchPushNotificationPreferenceUseCase: FetchSubscriptionStatusUseCase,
        private val updatePushNotificationPreferenceUseCase: UpdateSubscriptionSettingUseCase
) : BaseViewModel() {

    /**
     * Set only when savePreference completes, with the update-success string.
     */
    val succeededMessage: LiveData<String> get() = _succeededMessage
    private val _succeededMessage = MutableLiveData<String>()

    /**
     * Set on either failure path: the refresh-failed string after a failed load, the update-error
     * string after a failed save.
     */
    val errorMessage: LiveData<String> get() = _errorMessage
    private val _errorMessage = MutableLiveData<String>()

    /**
     * Moves to START when a load or save begins, then to SUCCEEDED or FAILED from the main-thread
     * callbacks; no public LiveData exposes it in this class.
     */
    private val _loadState = MutableLiveData<LoadState>()

    /**
     * Baseline that hasUnsavedChanges compares against; it changes only after a successful fetch
     * or a completed save, never on a switch toggle.
     */
    val notificationSetting: LiveData<PushNotificationPreference> get() = _notificationSetting
    private val _notificationSetting = MutableLiveData<PushNotificationPreference>()

    /**
     * Each of the fourteen editable flags stays null until updateFromPreference or its own switch
     * writes it.
     */
    val newFollower: LiveData<Boolean> get() = _newFollower
    private val _newFollower = MutableLiveData<Boolean>()

    val followerPostCourse: LiveData<Boolean> get() = _followerPostCourse
    private val _followerPostCourse = MutableLiveData<Boolean>()

    val postedCoursePublishing: LiveData<Boolean> get() = _postedCoursePublishing
    private val _postedCoursePublishing = MutableLiveData<Boolean>()

    val postedCourseFavorited: LiveData<Boolean> get() = _postedCourseFavorited
    private val _postedCourseFavorited = MutableLiveData<Boolean>()

    val postedCourseComment: LiveData<Boolean> get() = _postedCourseComment
    private val _postedCourseComment = MutableLiveData<Boolean>()

    val courseCommentLike: LiveData<Boolean> get() = _courseCommentLike
    private val _courseCommentLike = MutableLiveData<Boolean>()

    val courseCommentReply: LiveData<Boolean> get() = _courseCommentReply
    private val _courseCommentReply = MutableLiveData<Boolean>()

    val courseCommentReplyLike: LiveData<Boolean> get() = _courseCommentReplyLike
    private val _courseCommentReplyLike = MutableLiveData<Boolean>()

    val followerPostJournal: LiveData<Boolean> get() = _followerPostJournal
    private val _followerPostJournal = MutableLiveData<Boolean>()

    val postedJournalLike: LiveData<Boolean> get() = _postedJournalLike
    private val _postedJournalLike = MutableLiveData<Boolean>()

    val postedJournalComment: LiveData<Boolean> get() = _postedJournalComment
    private val _postedJournalComment = MutableLiveData<Boolean>()

    val journalCommentLike: LiveData<Boolean> get() = _journalCommentLike
    private val _journalCommentLike = MutableLiveData<Boolean>()

    val journalCommentReply: LiveData<Boolean> get() = _journalCommentReply
    private val _journalCommentReply = MutableLiveData<Boolean>()

    val journalCommentReplyLike: LiveData<Boolean> get() = _journalCommentReplyLike
    private val _journalCommentReplyLike = MutableLiveData<Boolean>()

    /**
     * The when(true) returns true at the first field whose baseline differs from its flag. With
     * baseline newFollower true and that switch turned off, true != false, so it returns true. If
     * notificationSetting is still null, each left side is null, so any flag that has been set
     * counts as a change. When nothing has been loaded or toggled, every side is null and it
     * returns false.
     */
    fun hasUnsavedChanges(): Boolean {
        when (true) {
            (notificationSetting.value?.postCoursePublic != postedCoursePublishing.value) -> return true
            (notificationSetting.value?.postCourseFavorite != postedCourseFavorited.value) -> return true
            (notificationSetting.value?.postCourseComment != postedCourseComment.value) -> return true
            (notificationSetting.value?.courseCommentLike != courseCommentLike.value) -> return true
            (notificationSetting.value?.courseCommentReply != courseCommentReply.value) -> return true
            (notificationSetting.value?.courseCommentReplyLike != courseCommentReplyLike.value) -> return true
            (notificationSetting.value?.newFollower != newFollower.value) -> return true
            (notificationSetting.value?.followerPostCourse != followerPostCourse.value) -> return true
            (notificationSetting.value?.postJournalNiceRun != postedJournalLike.value) -> return true
            (notificationSetting.value?.postJournalComment != postedJournalComment.value) -> return true
            (notificationSetting.value?.journalCommentLike != journalCommentLike.value) -> return true
            (notificationSetting.value?.journalCommentReply != journalCommentReply.value) -> return true
            (notificationSetting.value?.journalCommentReplyLike != journalCommentReplyLike.value) -> return true
            (notificationSetting.value?.followerPostJournal != followerPostJournal.value) -> return true
            else -> return false
        }
    }

    /**
     * Matches the toggled view's id against the switch ids and stores isChecked in the matching
     * flag. The when has no else branch, so an unlisted id changes nothing. setValue is used, so
     * this has to run on the main thread.
     */
    fun onSwitchChanged(view: CompoundButton, isChecked: Boolean) {
        when (view.id) {
            // コースに関する設定項目

            R.id.subscription_notification_setting_posted_course_publishing -> _postedCoursePublishing.value = isChecked
            R.id.subscription_notification_setting_posted_course_favorited -> _postedCourseFavorited.value = isChecked
            R.id.subscription_notification_setting_posted_course_comment -> _postedCourseComment.value = isChecked
            R.id.subscription_notification_setting_course_comment_like -> _courseCommentLike.value = isChecked
            R.id.subscription_notification_setting_course_comment_reply -> _courseCommentReply.value = isChecked
            R.id.subscription_notification_setting_course_comment_reply_like -> _courseCommentReplyLike.value = isChecked

            // フォローに関する設定項目

            R.id.subscription_notification_setting_new_follower -> _newFollower.value = isChecked
            R.id.subscription_notification_setting_follower_post_course -> _followerPostCourse.value = isChecked

            // ジャーナルに関する設定項目

            R.id.subscription_notification_setting_posted_journal_like -> _postedJournalLike.value = isChecked
            R.id.subscription_notification_setting_posted_journal_comment -> _postedJournalComment.value = isChecked
            R.id.subscription_notification_setting_journal_comment_like -> _journalCommentLike.value = isChecked
            R.id.subscription_notification_setting_journal_comment_reply -> _journalCommentReply.value = isChecked
            R.id.subscription_notification_setting_journal_comment_reply_like -> _journalCommentReplyLike.value = isChecked
            R.id.subscription_notification_setting_follower_post_journal -> _followerPostJournal.value = isChecked
        }
    }

    /**
     * Setting START before subscribing means observers see loading before either callback can
     * fire, because both callbacks are delivered on the main thread.
     */
    fun loadPreference() {
        _loadState.value = LoadState.START
        // The fetch runs on the io scheduler. Success stores the preference only as the baseline
        // and leaves the fourteen flags as they were, so updateFromPreference must be called
        // separately to put those values on the switches.
        disposables.add(fetchPushNotificationPreferenceUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            _loadState.value = LoadState.FAILED
                            _errorMessage.value = context.getString(R.string.refresh_data_failed_message)
                        },
                        onSuccess = {
                            _loadState.value = LoadState.SUCCEEDED
                            _notificationSetting.value = it
                        }
                )
        )
    }

    /**
     * Copies fields one to one, except that postJournalNiceRun feeds postedJournalLike. After
     * copying the same preference held in notificationSetting, hasUnsavedChanges returns false.
     */
    fun updateFromPreference(preference: PushNotificationPreference) {
        _newFollower.value = preference.newFollower
        _followerPostCourse.value = preference.followerPostCourse
        _postedCoursePublishing.value = preference.postCoursePublic
        _postedCourseFavorited.value = preference.postCourseFavorite
        _postedCourseComment.value = preference.postCourseComment
        _courseCommentLike.value = preference.courseCommentLike
        _courseCommentReply.value = preference.courseCommentReply
        _courseCommentReplyLike.value = preference.courseCommentReplyLike
        _followerPostJournal.value = preference.followerPostJournal
        _postedJournalLike.value = preference.postJournalNiceRun
        _postedJournalComment.value = preference.postJournalComment
        _journalCommentLike.value = preference.journalCommentLike
        _journalCommentReply.value = preference.journalCommentReply
        _journalCommentReplyLike.value = preference.journalCommentReplyLike
    }

    /**
     * Every flag is read with !!, so a NullPointerException is thrown here if any flag is still
     * null, for example when this is called before updateFromPreference and without every switch
     * having been toggled.
     */
    fun savePreference() {
        _loadState.value = LoadState.START
        // Field mapping mirrors updateFromPreference in reverse, so postedJournalLike is written
        // back as postJournalNiceRun.
        val updatedPreference = PushNotificationPreference(
                postCoursePublic = postedCoursePublishing.value!!,
                postCourseFavorite = postedCourseFavorited.value!!,
                postCourseComment = postedCourseComment.value!!,
                courseCommentLike = courseCommentLike.value!!,
                courseCommentReply = courseCommentReply.value!!,
                courseCommentReplyLike = courseCommentReplyLike.value!!,
                newFollower = newFollower.value!!,
                followerPostCourse = followerPostCourse.value!!,
                postJournalNiceRun = postedJournalLike.value!!,
                postJournalComment = postedJournalComment.value!!,
                journalCommentLike = journalCommentLike.value!!,
                journalCommentReply = journalCommentReply.value!!,
                journalCommentReplyLike = journalCommentReplyLike.value!!,
                followerPostJournal = followerPostJournal.value!!
        )
        // The update signals completion with no value, so onComplete installs the locally built
        // updatedPreference as the baseline, and hasUnsavedChanges then returns false without a
        // reload. On error the baseline is left as it was, so the edited flags still count as
        // unsaved.
        disposables.add(updatePushNotificationPreferenceUseCase.execute(updatedPreference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            _loadState.value = LoadState.FAILED
                            _errorMessage.value = context.getString(R.string.subscription_setting_update_error)
                        },
                        onComplete = {
                            _loadState.value = LoadState.SUCCEEDED
                            _notificationSetting.value = updatedPreference
                            _succeededMessage.value = context.getString(R.string.subscription_setting_update_success)
                        }
                )
        )
    }
}
