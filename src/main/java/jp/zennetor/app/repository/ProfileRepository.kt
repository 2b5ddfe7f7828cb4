/*
 * Declares reads and updates of the mail delivery and push notification preferences, plus push
 * token registration. The reads and token registration return Single; the preference updates
 * return Completable.
 */
package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.notification.MailDeliveryPreference
import jp.zennetor.app.notification.PushNotificationPreference

interface ProfileRepository {
    fun getMailSettings(): Single<MailDeliveryPreference>
    fun getNotificationSettings(): Single<PushNotificationPreference>
    fun updatePushNotificationPreference(preference: PushNotificationPreference): Completable
    fun registerPushToken(token: String): Single<Any>
    fun updateMailDeliveryPreference(preference: MailDeliveryPreference): Completable
}
