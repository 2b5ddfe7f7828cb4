/*
 * Outcome of a registration attempt: success, conflict or any other failure.
 */
package jp.zennetor.app.ui.register

/**
 * 登録処理の結果
 */
enum class RegisterResult {
    SUCCESS,
    CONFLICT_ERROR,
    OTHER_ERROR
}
