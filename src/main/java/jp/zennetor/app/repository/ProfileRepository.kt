package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.domain.model.entity.setting.MailSetting2
import jp.zennetor.app.domain.model.entity.setting.PushNotificationPreference

interface ProfileRepository {
    fun loadMailSetting(): Single<MailSetting2>
    fun loadPushNotificationPreference(): Single<PushNotificationPreference>
    fun savePushNotificationPreference(preference: PushNotificationPreference): Completable
    /**
     * The result is typed Any, so callers can rely only on success or error, not on its value.
     */
    fun sendPushToken(token: String): Single<Any>
    fun saveMailSetting(mailSetting2: MailSetting2): Completable
}
