package jp.zennetor.app.ui.deeplink

/**
 * The URIs DeepLinkBuilder's handlers are declared for, as DeepLinkRegistry lists them.
 */
object DeepLinkPath {
    const val defaultDeepLink = "exampleapp://app"
    const val journalDetailPath = "exampleapp://app/journal?type=12&id={journal_id}"
    const val userDetailPath = "exampleapp://app/user?type=5&id={user_id}"
    const val webViewPath = "exampleapp://app/web?type=10&url={url}"
}
