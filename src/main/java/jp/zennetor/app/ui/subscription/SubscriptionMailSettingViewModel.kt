/*
 * Loads a mail delivery preference, holds nine of its flags as separate switch LiveData, and sends
 * edited flags back. fetchMailSetting stores the loaded value in mailSetting, and applyMailSetting
 * copies a preference into the switches. onMailSettingChecked updates one switch per toggle,
 * hasChanges compares the switches with mailSetting, and saveMailSetting builds a full preference
 * from them. mailSetting is replaced only by a successful load or save. Both network calls run on
 * the io scheduler and deliver on the main thread, where every LiveData here is written with
 * setValue.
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
import jp.zennetor.app.notification.MailDeliveryPreference
import timber.log.Timber
import jp.zennetor.app.subscription.usecase.FetchSubscriptionPreferenceUseCase
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionPreferenceUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState

/**
 * View model for editing the mail delivery preferences.
 */
class SubscriptionMailSettingViewModel(
    private val context: Context,
    private val fetchMailDeliveryPreferenceUseCase: FetchSubscriptionPreferenceUseCase,
    private val updateMailDeliveryPreferenceUseCase: UpdateSubscriptionPreferenceUseCase
) : BaseViewModel() {

    /**
     * Set with a localized text each time a save completes; as with any LiveData, an observer that
     * subscribes later still receives the latest text.
     */
    private val _succeededMessage = MutableLiveData<String>()
    val succeededMessage: LiveData<String>
        get() = _succeededMessage

    /**
     * Receives the load or save failure text, and also the text posted when saveMailSetting is
     * called before any setting has loaded.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Goes to START when a request begins and to SUCCEEDED or FAILED when it ends; if two requests
     * overlap, the one that finishes last decides the value.
     */
    private val _loadState = MutableLiveData<LoadState>()

    /**
     * Last preference confirmed by the server; it stays null until fetchMailSetting succeeds, and
     * both hasChanges and saveMailSetting read it.
     */
    private val _mailSetting = MutableLiveData<MailDeliveryPreference>()
    val mailSetting: LiveData<MailDeliveryPreference>
        get() = _mailSetting

    /**
     * Switch state for the magazine flag; this and the eight switch fields below stay null until
     * applyMailSetting or a toggle sets them.
     */
    private val _magazine = MutableLiveData<Boolean>()
    val magazine: LiveData<Boolean>
        get() = _magazine

    private val _postedCoursePublishing = MutableLiveData<Boolean>()
    val postedCoursePublishing: LiveData<Boolean>
        get() = _postedCoursePublishing

    private val _postedCourseFavorite = MutableLiveData<Boolean>()
    val postedCourseFavorited: LiveData<Boolean>
        get() = _postedCourseFavorite

    private val _postedCourseComment = MutableLiveData<Boolean>()
    val postedCourseComment: LiveData<Boolean>
        get() = _postedCourseComment

    private val _courseCommentLike = MutableLiveData<Boolean>()
    val courseCommentLike: LiveData<Boolean>
        get() = _courseCommentLike

    private val _courseCommentReply = MutableLiveData<Boolean>()
    val courseCommentReply: LiveData<Boolean>
        get() = _courseCommentReply

    private val _courseCommentReplyLike = MutableLiveData<Boolean>()
    val courseCommentReplyLike: LiveData<Boolean>
        get() = _courseCommentReplyLike

    private val _newFollower = MutableLiveData<Boolean>()
    val newFollower: LiveData<Boolean>
        get() = _newFollower

    private val _viaEventInformation = MutableLiveData<Boolean>()
    val viaEventInformation: LiveData<Boolean>
        get() = _viaEventInformation

    /**
     * Whether any switch differs from the loaded mail setting.
     */
    fun hasChanges(): Boolean {
        // The safe call turns a missing setting into null, so before anything loads, null equals
        // the still-null switches and the method returns false; once loaded but not yet applied, a
        // pair such as true against null returns true.
        if (mailSetting.value?.magazine != magazine.value) {
            return true
        }
        if (mailSetting.value?.postCoursePublic != postedCoursePublishing.value) {
            return true
        }
        if (mailSetting.value?.postCourseFavorite != postedCourseFavorited.value) {
            return true
        }
        if (mailSetting.value?.postCourseComment != postedCourseComment.value) {
            return true
        }
        if (mailSetting.value?.courseCommentLike != courseCommentLike.value) {
            return true
        }
        if (mailSetting.value?.courseCommentReply != courseCommentReply.value) {
            return true
        }
        if (mailSetting.value?.courseCommentReplyLike != courseCommentReplyLike.value) {
            return true
        }
        if (mailSetting.value?.newFollower != newFollower.value) {
            return true
        }
        if (mailSetting.value?.newZennetorViaEvent != viaEventInformation.value) {
            return true
        }
        return false
    }

    /**
     * Routes a toggle to the switch that matches the view id; an id not listed leaves every value
     * unchanged. Because it uses setValue, it must run on the main thread.
     */
    fun onMailSettingChecked(view: CompoundButton, isChecked: Boolean) {
        when (view.id) {
            R.id.subscription_mail_setting_course_comment_like -> _courseCommentLike.value =
                isChecked
            R.id.subscription_mail_setting_course_comment_reply -> _courseCommentReply.value =
                isChecked
            R.id.subscription_mail_setting_course_comment_reply_like ->
                _courseCommentReplyLike.value = isChecked
            R.id.subscription_mail_setting_magazine -> _magazine.value = isChecked
            R.id.subscription_mail_setting_new_follower -> _newFollower.value = isChecked
            R.id.subscription_mail_setting_posted_course_comment ->
                _postedCourseComment.value = isChecked
            R.id.subscription_mail_setting_posted_course_favorited ->
                _postedCourseFavorite.value = isChecked
            R.id.subscription_mail_setting_posted_course_publishing ->
                _postedCoursePublishing.value = isChecked
            R.id.subscription_mail_setting_via_event_information ->
                _viaEventInformation.value = isChecked
        }
    }

    /**
     * Stores the result only in mailSetting; the switches keep their current values until
     * applyMailSetting is called.
     */
    fun fetchMailSetting() {
        _loadState.value = LoadState.START
        // The subscription is kept in the disposables from BaseViewModel. observeOn is needed
        // because the callbacks write LiveData with setValue, which must run on the main thread.
        disposables.add(
            fetchMailDeliveryPreferenceUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        _loadState.value = LoadState.FAILED
                        _errorMessage.value =
                            context.getString(R.string.refresh_data_failed_message)
                    },
                    onSuccess = {
                        _loadState.value = LoadState.SUCCEEDED
                        _mailSetting.value = it
                    }
                )
        )
    }

    /**
     * Overwrites all nine switches and discards any unsaved toggles; if the same preference is
     * also in mailSetting, hasChanges then returns false.
     */
    fun applyMailSetting(preference: MailDeliveryPreference) {
        _magazine.value = preference.magazine
        _viaEventInformation.value = preference.newZennetorViaEvent
        _newFollower.value = preference.newFollower
        _postedCoursePublishing.value = preference.postCoursePublic
        _postedCourseFavorite.value = preference.postCourseFavorite
        _postedCourseComment.value = preference.postCourseComment
        _courseCommentLike.value = preference.courseCommentLike
        _courseCommentReply.value = preference.courseCommentReply
        _courseCommentReplyLike.value = preference.courseCommentReplyLike
    }

    /**
     * Sends the switch values as a new MailDeliveryPreference. It requires a loaded setting and every switch
     * value set, normally by applyMailSetting; a switch still null throws at its !! below. The
     * arguments are positional, so their order must follow the MailDeliveryPreference constructor, not the
     * order of the fields in this class.
     */
    fun saveMailSetting() {
        // Guards the !! reads of this.mailSetting below; the switch values get no such check.
        if (mailSetting.value == null) {
            Timber.w("mail setting value is null.")
            _errorMessage.value =
                context.getString(R.string.subscription_setting_update_error)
            return
        }

        // START is set only after the guard, so an early return leaves the load state unchanged.
        _loadState.value = LoadState.START
        // Preferences not edited on this screen keep their loaded values.
        val mailSetting = MailDeliveryPreference(
            postedCoursePublishing.value!!,
            postedCourseFavorited.value!!,
            postedCourseComment.value!!,
            courseCommentLike.value!!,
            courseCommentReply.value!!,
            courseCommentReplyLike.value!!,
            newFollower.value!!,
            magazine.value!!,
            viaEventInformation.value!!,
            this.mailSetting.value!!.component10(),
            this.mailSetting.value!!.component11(),
            this.mailSetting.value!!.component12(),
            this.mailSetting.value!!.component13(),
            this.mailSetting.value!!.component14(),
            this.mailSetting.value!!.component15(),
            this.mailSetting.value!!.component16()
        )
        // On completion mailSetting takes the sent value, so hasChanges returns false again. For
        // example, after the magazine switch goes from true to false and the save completes, both
        // values are false. On failure mailSetting keeps the old value and the switches keep the
        // edits, so hasChanges still returns true.
        disposables.add(
            updateMailDeliveryPreferenceUseCase.execute(mailSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        _loadState.value = LoadState.FAILED
                        _errorMessage.value =
                            context.getString(R.string.subscription_setting_update_error)
                    },
                    onComplete = {
                        _loadState.value = LoadState.SUCCEEDED
                        _mailSetting.value = mailSetting
                        _succeededMessage.value =
                            context.getString(R.string.subscription_setting_update_success)
                    }
                )
        )
    }
}
