/*
 * Models the stages of loading a prefecture: idle, loading, a found prefecture, or a failure that
 * holds its Throwable privately.
 */
package jp.zennetor.app.ui.main.journal.injection

import jp.zennetor.app.user.Prefecture

sealed class PrefectureState {
    object Idle : PrefectureState()

    object Loading : PrefectureState()

    data class PrefectureExists(val prefecture: Prefecture) : PrefectureState()

    data class Error(private val error: Throwable) : PrefectureState()
}
