/*
 * Registers this device's push token with the profile repository once an access token exists. A
 * missing login or a null token both yield a failed Single instead of a repository call.
 */
package jp.zennetor.app.subscription.usecase

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ProfileRepository
import timber.log.Timber

class RegisterPushTokenUseCase(
        private val subscriptionRepository: ProfileRepository,
        private val authRepository: AuthRepository
) {

    fun registerDevice(): Single<Any> {
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Single.error(Throwable("do not login"))
        }
        // The token is read synchronously when registerDevice runs, not on subscription, and may
        // be null.
        val token = FirebaseInstanceId.getInstance().token
        return if (token != null) {
            Timber.d("+++++ succeeded to get token")
            subscriptionRepository.registerPushToken(token)
        } else {
            Single.error(Throwable("failed to get token"))
        }
    }


}
