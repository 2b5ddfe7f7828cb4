/*
 * Sends an updated mail delivery preference to the profile repository. Without an access token, it
 * returns a Completable that errors with "do not login", and the preference is never sent.
 */
package jp.zennetor.app.subscription.usecase

import io.reactivex.Completable
import jp.zennetor.app.notification.MailDeliveryPreference
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ProfileRepository

class UpdateSubscriptionPreferenceUseCase(
        private val subscriptionRepository: ProfileRepository,
        private val authRepository: AuthRepository
) {


    fun execute(preference: MailDeliveryPreference): Completable {
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return subscriptionRepository.updateMailDeliveryPreference(preference)
    }
}
