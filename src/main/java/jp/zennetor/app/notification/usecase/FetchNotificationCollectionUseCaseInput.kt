/*
 * Carries the list to merge into, the paging cursor (empty for a first page) and the page size.
 */
package jp.zennetor.app.notification.usecase

import jp.zennetor.app.activity.map.Notification

data class FetchNotificationCollectionUseCaseInput(
        val currentNotifications: MutableList<Notification>,
        val lastIndex: String,
        val pageSize: Int
)
