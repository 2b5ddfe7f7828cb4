package jp.zennetor.app.ui.login

/**
 * ログアウトしたことを知らせるイベント. 購読側は onLoggedOut / onLoggedOutEvent で受け取る.
 */
class LoggedOutEvent
