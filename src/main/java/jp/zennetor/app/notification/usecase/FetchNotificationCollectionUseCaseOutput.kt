/*
 * Holds the merged notification list, the server's total, the next cursor and the loadingMore
 * flag.
 */
package jp.zennetor.app.notification.usecase

import jp.zennetor.app.activity.map.Notification

data class FetchNotificationCollectionUseCaseOutput(
        val notifications: MutableList<Notification>,
        val total: Int,
        val lastIndex: String,
        val loadingMore: Boolean
)
