/*
 * Tracks per-install app state: version support, the set of days the app was launched, and the
 * onboarding and review-prompt flags. recordLaunchToday feeds the day set, which isFirstLaunch and
 * shouldRequestReview then count, and markRequestReviewShown sets the flag that stops further
 * review prompts.
 */
package jp.zennetor.app.domain.core.model

import java.util.Date
import jp.zennetor.app.util.formatDate

data class App(
        private val currentVersionCode: Int,
        private val supportVersionCode: Long,
        val launchDateSet: MutableSet<String>,
        private var showRequestReviewFlag: Boolean,
        private val showOnboarding: Boolean
) {
    private fun addLaunchDate(date: String): Boolean {
        // Set.add returns false for a date already present, so several launches on one day count
        // as one.
        return launchDateSet.add(date)
    }

    fun recordLaunchToday() {
        val formatDate = formatDate(Date()) // 正規化
        addLaunchDate(formatDate)
    }

    fun isUpdateRequired(): Boolean {
        return currentVersionCode < supportVersionCode
    }

    fun isShowOnboarding(): Boolean {
        return showOnboarding
    }

    fun isShowRequestReviewFlag(): Boolean {
        return showRequestReviewFlag
    }

    fun isFirstLaunch(): Boolean {
        // True for zero or one recorded days, but only while showOnboarding is false.
        return launchDateSet.size <= 1 && !showOnboarding
    }

    // 起動日数がちょうど3日で、まだレビュー依頼を出していない場合
    fun shouldRequestReview(): Boolean {
        return launchDateSet.size == 3 && !showRequestReviewFlag
    }

    fun resetOnboarding(): App {
        return App(
                currentVersionCode = currentVersionCode,
                supportVersionCode = supportVersionCode,
                launchDateSet = launchDateSet,
                showRequestReviewFlag = showRequestReviewFlag,
                showOnboarding = true
        )
    }

    fun markRequestReviewShown() {
        showRequestReviewFlag = true
    }

}
