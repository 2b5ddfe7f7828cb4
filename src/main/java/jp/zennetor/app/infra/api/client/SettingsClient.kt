/*
 * Reads and writes notification and mail subscription settings, and registers an instance id, each
 * with one Retrofit call. Getters return model types, while updates take resource types that the
 * configured converter serializes as the request body. Registration is the only form-encoded call
 * and the only write that returns a Single.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.MailSetting
import jp.zennetor.app.infra.api.model.NotificationSetting
import jp.zennetor.app.infra.api.model.resource.MailSettingResource
import jp.zennetor.app.infra.api.model.resource.NotificationSettingResource
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

class SettingsClient(service: SettingsService) {

    private val api = service

    constructor(retrofit: Retrofit) : this(retrofit.create(SettingsService::class.java))

    fun getNotificationSettings(): Single<NotificationSetting> {
        return api.getNotificationSettings()
    }

    /**
     * A Completable completes on a 2xx response and ignores the body.
     */
    fun updateNotificationSettings(notificationSetting: NotificationSettingResource): Completable {
        return api.updateNotificationSettings(notificationSetting)
    }

    fun getMailSettings(): Single<MailSetting> {
        return api.getMailSettings()
    }

    fun updateMailSettings(mailSetting: MailSettingResource): Completable {
        return api.updateMailSettings(mailSetting)
    }

    /**
     * Returning Single<Any> instead of a Completable means the converter must parse the response
     * body. A body it cannot parse fails the Single.
     */
    fun registerInstanceId(instanceId: String): Single<Any> {
        return api.registerInstanceId(instanceId)
    }

    interface SettingsService {
        @GET("https://api.app.example/v1/subscriptions/notifications")
        fun getNotificationSettings(): Single<NotificationSetting>

        @PUT("https://api.app.example/v1/subscriptions/notifications")
        fun updateNotificationSettings(@Body notificationSetting: NotificationSettingResource): Completable

        @GET("https://api.app.example/v1/subscriptions/mails")
        fun getMailSettings(): Single<MailSetting>

        @PUT("https://api.app.example/v1/subscriptions/mails")
        fun updateMailSettings(@Body mailSetting: MailSettingResource): Completable

        @FormUrlEncoded
        @PUT("https://api.app.example/v1/instanceids")
        fun registerInstanceId(@Field("instance_id") instanceId: String): Single<Any>
    }
}
