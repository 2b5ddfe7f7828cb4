package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.activity.map.NotificationCollection

interface NotificationRepository {
    fun getUnreadCount(): Single<Int>

    fun markAllRead(): Completable

    /**
     * Pages by the lastIndex cursor ("" for the first page) and a page size.
     */
    fun getNotifications(
        lastIndex: String,
        count: Int
    ): Single<NotificationCollection>
}
