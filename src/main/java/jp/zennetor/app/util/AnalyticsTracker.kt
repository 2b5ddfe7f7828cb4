/*
 * Maps app screens and taps to fixed event-name strings and forwards one event at a time to an
 * analytics backend. Callers pick an AnalyticsEvent constant, then call trackEvent to send it to
 * AppsFlyer or logFirebaseEvent to send it to Firebase Analytics. Each call reaches only one
 * backend, so an event wanted in both must go through both methods. The class keeps no state
 * beyond the two injected clients and does no filtering, batching or checking of parameters.
 */
package jp.zennetor.app.util

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Both clients are passed in; this class only calls their event methods and does no SDK setup of
 * its own.
 */
class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics, private val appsFlyer: AppsFlyerLib) {
    /**
     * Each constant carries the exact string reported to the backends. Reports are keyed by that
     * string, not by the constant name, so renaming a constant changes nothing downstream, while
     * editing a value starts a new event series. Constants are grouped by screen, and most groups
     * have a _VIEW entry for showing the screen and _TAP_ entries for taps on it.
     */
    enum class AnalyticsEvent(val value: String) {
        JOURNAL_PHOTO_SELECT_VIEW("journal_photoselect_view"),
        JOURNAL_PHOTO_EDIT_VIEW("journal_photoedit_view"),
        JOURNAL_PHOTO_EDIT_TAP_CROP_ICON("journal_photoedit_tap_crorpview"),
        JOURNAL_PHOTO_EDIT_TAP_STAMP_ICON("journal_photoedit_tap_stampview"),
        JOURNAL_PHOTO_EDIT_TAP_RECORD_ICON("journal_photoedit_tap_statsview"),
        JOURNAL_PHOTO_EDIT_TAP_CROP_SIZE("journal_photoedit_tap_crorp"),
        JOURNAL_PHOTO_EDIT_TAP_STAMP("journal_photoedit_tap_stamp"),
        JOURNAL_PHOTO_EDIT_TAP_RECORD_STAMP("journal_photoedit_tap_stats"),
        JOURNAL_PHOTO_EDIT_TAP_CLOSE_BUTTON("journal_photoedit_tap_closebtn"),
        JOURNAL_PHOTO_EDIT_TAP_NEXT_BUTTON("journal_photoedit_tap_nextbtn"),
        JOURNAL_PREVIEW_VIEW("journal_preview_view"),
        JOURNAL_PREVIEW_TAP_CANCEL_BUTTON("journal_preview_tap_cancelbtn"),
        JOURNAL_PREVIEW_TAP_POST_BUTTON("journal_preview_tap_postbtn"),
        JOURNAL_PREVIEW_TAP_PHOTO_EDIT_BUTTON("journal_preview_tap_photoeditbtn"),
        JOURNAL_FINISH_VIEW("journal_finish_view"),
        JOURNAL_FINISH_TAP_INSTAGRAM_SHARE_BUTTON("journal_finish_tap_instasharebtn"),
        JOURNAL_FINISH_TAP_TWITTER_SHARE_BUTTON("journal_finish_tap_twsharebtn"),
        JOURNAL_FINISH_TAP_FACEBOOK_SHARE_BUTTON("journal_fisnish_tap_fbsharebtn"),
        JOURNAL_LIST_VIEW("journal_list_view"),
        JOURNAL_LIST_TAP_USE_IMAGE("journal_list_tap_userimg"),
        /**
         * NICERUN constants send strings built on "good", such as goodbtn and goodCnt. The count
         * variant has a capital C, and event names go out with their case exactly as written.
         */
        JOURNAL_LIST_TAP_NICERUN_BUTTON("journal_list_tap_goodbtn"),
        JOURNAL_LIST_TAP_NICERUN_COUNT("journal_list_tap_goodCnt"),
        JOURNAL_LIST_TAP_CELL("journal_list_tap_cell"),
        JOURNAL_LIST_TAP_TAG("journal_list_tap_tag"),
        FOLLOWING_JOURNAL_LIST_VIEW("following_journal_list_view"),
        FOLLOWING_JOURNAL_LIST_TAP_USER_IMAGE("following_journal_list_tap_userimg"),
        FOLLOWING_JOURNAL_LIST_TAP_NICERUN_BUTTON("following_journal_list_tap_goodbtn"),
        FOLLOWING_JOURNAL_LIST_TAP_NICERUN_COUNT("following_journal_list_tap_goodCnt"),
        FOLLOWING_JOURNAL_LIST_TAP_CELL("following_journal_list_tap_cell"),
        FOLLOWING_JOURNAL_LIST_TAP_TAG("following_journal_list_tap_tag"),
        GROUP_JOURNAL_LIST_VIEW("group_journal_list_view"),
        GROUP_JOURNAL_LIST_TAP_USER_IMAGE("group_journal_list_tap_userimg"),
        GROUP_JOURNAL_LIST_TAP_NICERUN_BUTTON("group_journal_list_tap_goodbtn"),
        GROUP_JOURNAL_LIST_TAP_NICERUN_COUNT("group_journal_list_tap_goodCnt"),
        GROUP_JOURNAL_LIST_TAP_CELL("group_journal_list_tap_cell"),
        GROUP_JOURNAL_LIST_TAP_TAG("group_journal_list_tap_tag"),
        TAG_JOURNAL_LIST_VIEW("tag_journal_list_view"),
        TAG_JOURNAL_LIST_TAP_USER_IMAGE("tag_journal_list_tap_userimg"),
        TAG_JOURNAL_LIST_TAP_NICERUN_BUTTON("tag_journal_list_tap_goodbtn"),
        TAG_JOURNAL_LIST_TAP_NICERUN_COUNT("tag_journal_list_tap_goodCnt"),
        TAG_JOURNAL_LIST_TAP_CELL("tag_journal_list_tap_cell"),
        TAG_JOURNAL_LIST_TAP_TAG("tag_journal_list_tap_tag"),
        FIRST_POST_JOURNAL_LIST_VIEW("firstpost_journal_list_view"),
        FIRST_POST_JOURNAL_LIST_TAP_USER_IMAGE("firstpost_journal_list_tap_userimg"),
        FIRST_POST_JOURNAL_LIST_TAP_NICERUN_BUTTON("firstpost_journal_list_tap_goodbtn"),
        FIRST_POST_JOURNAL_LIST_TAP_NICERUN_COUNT("firstpost_journal_list_tap_goodCnt"),
        FIRST_POST_JOURNAL_LIST_TAP_CELL("firstpost_journal_list_tap_cell"),
        FIRST_POST_JOURNAL_LIST_TAP_TAG("firstpost_journal_list_tap_tag"),
        /**
         * This group's values are upper case, unlike the lower-case values elsewhere; the strings
         * are sent unchanged, so the backends receive them in that case.
         */
        NEIGHBORHOOD_JOURNAL_LIST_VIEW("NEIGHBORHOOD_JOURNAL_LIST_VIEW"),
        NEIGHBORHOOD_JOURNAL_LIST_TAP_USER_IMAGE("NEIGHBORHOOD_JOURNAL_LIST_TAP_USERIMG"),
        NEIGHBORHOOD_JOURNAL_LIST_TAP_NICERUN_BUTTON("NEIGHBORHOOD_JOURNAL_LIST_TAP_GOODBTN"),
        NEIGHBORHOOD_JOURNAL_LIST_TAP_NICERUN_COUNT("NEIGHBORHOOD_JOURNAL_LIST_TAP_GOODCNT"),
        NEIGHBORHOOD_JOURNAL_LIST_TAP_CELL("NEIGHBORHOOD_JOURNAL_LIST_TAP_CELL"),
        NEIGHBORHOOD_JOURNAL_LIST_TAP_TAG("NEIGHBORHOOD_JOURNAL_LIST_TAP_TAG"),
        /**
         * The NICERUN_USERS constants report under likingusers, and the follow-button tap has
         * separate _on and _off values.
         */
        JOURNAL_NICERUN_USERS_VIEW("journal_likingusers_view"),
        JOURNAL_NICERUN_USERS_TAP_USER_IMAGE("journal_likingusers_tap_userimg"),
        JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_ON("journal_likingusers_tap_followbtn_on"),
        JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_OFF("journal_likingusers_tap_followbtn_off"),
        JOURNAL_DETAIL_VIEW("journal_detail_view"),
        JOURNAL_DETAIL_TAP_UER_IMAGE("journal_detail_tap_userimg"),
        JOURNAL_DETAIL_TAP_NICERUN_BUTTON("journal_detail_tap_goodbtn"),
        JOURNAL_DETAIL_TAP_NICERUN_COUNT("journal_detail_tap_goodCnt"),
        JOURNAL_DETAIL_TAP_COMMENT_USER_IMAGE("journal_detail_tap_comment_userimg"),
        JOURNAL_DETAIL_TAP_COMMENT_LIKE_BUTTON("journal_detail_tap_comment_goodbtn"),
        JOURNAL_DETAIL_TAP_REPLY_USER_IMAGE("journal_detail_tap_reply_userimg"),
        JOURNAL_DETAIL_TAP_REPLY_LIKE_BUTTON("journal_detail_tap_reply_goodbtn"),
        JOURNAL_DETAIL_TAP_COMMENT_ADD_BUTTON("journal_detail_tap_comment_addbtn"),
        JOURNAL_DETAIL_TAP_REPLY_ADD_BUTTON("journal_detail_tap_reply_addbtn"),
        JOURNAL_DETAIL_TAP_REPLY_MORE_BUTTON("journal_detail_tap_reply_morebtn"),
        JOURNAL_DETAIL_SHARE_VIEW("journal_detail_share_view"),
        JOURNAL_DETAIL_TAP_TAG("journal_detail_tap_tag"),
        /**
         * The banner values have no journal_ prefix, even though the constant names do.
         */
        JOURNAL_TOP_BANNER_SHOW("top_banner_show"),
        JOURNAL_TOP_BANNER_TAP("top_banner_tap"),
        INBOX_VIEW("inbox_view"),
        INBOX_TAP_FOLLOW_BUTTON_ON("inbox_tap_followbtn_on"),
        INBOX_TAP_FOLLOW_BUTTON_OFF("inbox_tap_followbtn_off"),
        INBOX_TAP_USER_IMAGE("inbox_tap_userimg"),
        INBOX_TAP_USER_NAME("inbox_tap_username"),
        REVIEW_REQUEST_VIEW("reviewrequest_view"),
        WALKTHROW_VIEW("walkthrow_view"),
        WALKTHROW_TAP_SKIPBTN("walkthrow_tap_skipbtn"),
        WALKTHROW_TAP_FBBTN("walkthrow_tap_fbbtn"),
        WALKTHROW_TAP_TWBTN("walkthrow_tap_twbtn"),
        WALKTHROW_TAP_GOOGLEBTN("walkthrow_tap_googlebtn"),
        WALKTHROW_TAP_MAILBTN("walkthrow_tap_mailbtn")
    }

    /**
     * Sends the event's string value, not the enum name, to AppsFlyer together with the context
     * and the optional attribute map. The map defaults to null and is passed through as it is.
     * Nothing reaches Firebase from here.
     */
    fun trackEvent(context: Context, eventName: AnalyticsEvent, map: Map<String, Any>? = null) {
        appsFlyer.trackEvent(context, eventName.value, map)
    }

    /**
     * Logs the same string value to Firebase Analytics, passing the optional Bundle of parameters
     * through unchanged. Unlike trackEvent it needs no Context, and it does not reach AppsFlyer.
     */
    fun logFirebaseEvent(eventName: AnalyticsEvent, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(eventName.value, bundle)
    }
}
