/*
 * Reads and updates the user's mail delivery and push notification settings through the settings
 * API client, and registers a push instance ID. Reads pass through mapApiClientError before an
 * object mapper converts the API models into the app's preference types. Updates convert the other
 * way with the resource classes' factory methods and return the client's Completable directly, so
 * their errors are not remapped. The class holds no state besides the client.
 */
package jp.zennetor.app.factory

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.notification.MailDeliveryPreference
import jp.zennetor.app.notification.PushNotificationPreference
import jp.zennetor.app.repository.ProfileRepository
import jp.zennetor.app.infra.api.client.SettingsClient
import jp.zennetor.app.infra.api.model.MailSetting
import jp.zennetor.app.infra.api.model.NotificationSetting
import jp.zennetor.app.infra.api.model.resource.MailSettingResource
import jp.zennetor.app.infra.api.model.resource.NotificationSettingResource
import jp.zennetor.app.util.mapApiClientError

class SubscriptionRepository(
    private val subscriptionClient: SettingsClient
) : ProfileRepository {

    private object MailSettingMapper : Function<MailSetting, MailDeliveryPreference> {
        override fun apply(it: MailSetting): MailDeliveryPreference = it.toMailDeliveryPreference()
    }

    private object NotificationSettingMapper : Function<NotificationSetting, PushNotificationPreference> {
        override fun apply(it: NotificationSetting): PushNotificationPreference = it.toPushNotificationPreference()
    }

    /**
     * 購読設定の読み込み
     */
    override fun getMailSettings(): Single<MailDeliveryPreference> {
        return subscriptionClient.getMailSettings()
            .mapApiClientError()
            .map(MailSettingMapper)
    }

    /**
     * 購読設定の読み込み
     */
    override fun getNotificationSettings(): Single<PushNotificationPreference> {
        return subscriptionClient.getNotificationSettings()
            .mapApiClientError()
            .map(NotificationSettingMapper)
    }

    /**
     * 購読設定の更新
     */
    override fun updatePushNotificationPreference(preference: PushNotificationPreference): Completable {
        // The preference is converted to the API resource before the request, and the returned
        // Completable signals only completion or error.
        return subscriptionClient.updateNotificationSettings(
            NotificationSettingResource.fromPushNotificationPreference(preference)
        )
    }

    /**
     * インスタンスIDの更新
     */
    override fun registerPushToken(instanceId: String): Single<Any> {
        // Returns the client's Single<Any> unchanged, with no error mapping and no conversion of
        // its value.
        return subscriptionClient.registerInstanceId(instanceId)
    }

    /**
     * 購読設定の更新
     */
    override fun updateMailDeliveryPreference(preference: MailDeliveryPreference): Completable {
        // Same shape as the push update: it converts to MailSettingResource first and skips
        // mapApiClientError.
        return subscriptionClient.updateMailSettings(
            MailSettingResource.fromMailDeliveryPreference(preference)
        )
    }
}
