/*
 * Lists notifications by cursor, marks them all read, and reads the unread count through a
 * Retrofit interface. These paths begin with a slash rather than a full URL, so they resolve
 * against the host of the Retrofit base URL.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.NotificationCollection
import jp.zennetor.app.infra.api.model.resource.CountResource
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

class NotificationClient(service: NotificationService) {

    private val api = service

    constructor(retrofit: Retrofit) : this(retrofit.create(NotificationService::class.java))

    /**
     * Paging uses the string cursor last_index rather than a page number, and the value is passed
     * through untouched.
     */
    fun listNotifications(lastIndex: String, pageSize: Int): Single<NotificationCollection> {
        return api.listNotifications(lastIndex, pageSize)
    }

    /**
     * The PUT has no body or parameters, so it cannot target a subset of notifications.
     */
    fun markNotificationsRead(): Completable {
        return api.markAllRead()
    }

    fun getUnreadCount(): Single<CountResource> {
        return api.getUnreadCount()
    }

    interface NotificationService {
        @GET("/v1/notifications")
        fun listNotifications(@Query("last_index") lastIndex: String,
                              @Query("page_size") pageSize: Int): Single<NotificationCollection>

        @PUT("/v1/notifications")
        fun markAllRead(): Completable

        @GET("/v1/notification_unread_count")
        fun getUnreadCount(): Single<CountResource>
    }
}
