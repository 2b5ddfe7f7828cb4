/*
 * Fetches the push notification preference from the profile repository. When no access token is
 * present, the returned Single fails immediately with a "do not login" Throwable and the
 * repository is not called.
 */
package jp.zennetor.app.subscription.usecase

import io.reactivex.Single
import jp.zennetor.app.notification.PushNotificationPreference
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ProfileRepository

class FetchSubscriptionStatusUseCase(
        private val subscriptionRepository: ProfileRepository,
        private val authRepository: AuthRepository
) {


    fun execute(): Single<PushNotificationPreference> {
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Single.error(Throwable("do not login"))
        }
        return subscriptionRepository.getNotificationSettings()
    }
}
