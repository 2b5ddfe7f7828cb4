/*
 * Fetches the mail delivery preference from the profile repository. If the current auth has no
 * access token, the returned Single fails at once with a "do not login" Throwable instead.
 */
package jp.zennetor.app.subscription.usecase

import io.reactivex.Single
import jp.zennetor.app.notification.MailDeliveryPreference
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ProfileRepository

class FetchSubscriptionPreferenceUseCase(
        private val subscriptionRepository: ProfileRepository,
        private val authRepository: AuthRepository
) {


    fun execute(): Single<MailDeliveryPreference> {
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Single.error(Throwable("do not login"))
        }
        return subscriptionRepository.getMailSettings()
    }
}
