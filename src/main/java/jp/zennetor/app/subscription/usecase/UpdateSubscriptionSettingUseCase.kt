/*
 * Sends an updated push notification preference to the profile repository, guarded by the same
 * access-token check. When that check fails, the Completable errors immediately and the repository
 * is never called.
 */
package jp.zennetor.app.subscription.usecase

import io.reactivex.Completable
import jp.zennetor.app.notification.PushNotificationPreference
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ProfileRepository

class UpdateSubscriptionSettingUseCase(
        private val subscriptionRepository: ProfileRepository,
        private val authRepository: AuthRepository
) {


    fun execute(preference: PushNotificationPreference): Completable {
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return subscriptionRepository.updatePushNotificationPreference(preference)
    }
}
