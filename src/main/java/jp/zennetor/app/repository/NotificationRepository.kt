package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.activity.map.NotificationCollection2

interface NotificationRepository {
    fun getUnreadCount(): Single<Int>

    fun markAllRead(): Completable

    /**
     * Filters by a raw string type code and takes no limit.
     */
    fun fetchNotifications(
        notificationTypeCode: String,
        page: Int
    ): Single<NotificationCollection2>
}
