/*
 * Exposes notification data from the notification API client as RxJava types: the unread count, a
 * mark-all-read action and a page of notifications. Two stateless object mappers convert the
 * results. Only the list call passes errors through mapApiClientError; the count and mark-read
 * calls return the client's streams without that error mapping.
 */
package jp.zennetor.app.factory

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.activity.map.NotificationCollection as NotificationCollectionEntity
import jp.zennetor.app.repository.NotificationRepository as RNotificationRepository
import jp.zennetor.app.infra.api.client.NotificationClient
import jp.zennetor.app.infra.api.model.NotificationCollection
import jp.zennetor.app.infra.api.model.resource.CountResource
import jp.zennetor.app.util.mapApiClientError

class NotificationRepository(
    private val notificationClient: NotificationClient
) : RNotificationRepository {

    private object NotificationCollectionMapper : Function<NotificationCollection, NotificationCollectionEntity> {
        override fun apply(it: NotificationCollection): NotificationCollectionEntity =
            it.notificationCollectionEntityMapper()
    }

    private object CountMapper : Function<CountResource, Int> {
        override fun apply(it: CountResource): Int = it.count
    }

    /**
     * Notification読み込み
     */
    override fun getUnreadCount(): Single<Int> {
        // Keeps only the count field of the CountResource.
        return notificationClient.getUnreadCount().map(CountMapper)
    }

    override fun markAllRead(): Completable {
        return notificationClient.markNotificationsRead()
    }

    /**
     * Notification読み込み
     */
    override fun getNotifications(lastIndex: String, count: Int): Single<NotificationCollectionEntity> {
        // Paging uses lastIndex, a String cursor, together with the number of items to fetch, not
        // a page number.
        return notificationClient.listNotifications(lastIndex, count)
            .mapApiClientError()
            .map(NotificationCollectionMapper)
    }
}
