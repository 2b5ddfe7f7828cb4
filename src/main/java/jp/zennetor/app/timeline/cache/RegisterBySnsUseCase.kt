/*
 * Wraps the SNS sign-up fields into a Provider and a RegisterUserInformation and hands them to
 * registerBySns.
 */
package jp.zennetor.app.timeline.cache

import io.reactivex.Single
import java.util.UUID
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.model.account.ProviderType
import jp.zennetor.app.model.account.RegisterUserInformation
import jp.zennetor.app.repository.AuthRepository

class RegisterBySnsUseCase(private val authRepository: AuthRepository) {
    fun execute(
        uuid: UUID,
        providerType: ProviderType,
        userId: String,
        email: String,
        token: String,
        accessTokenExpires: Int,
        userName: String,
        subscriptionMagazine: Boolean
    ): Single<Auth2> {
        // The token becomes the Provider's accessToken. Only userName and subscriptionMagazine are
        // set on RegisterUserInformation, so runnerType, prefecture, birthday and sex take its
        // defaults. The email registration path fills all of those.
        return authRepository.registerBySns(
            uuid = uuid,
            provider = Provider(
                type = providerType,
                userId = userId,
                email = email,
                accessToken = token,
                accessTokenExpires = accessTokenExpires
            ),
            registerUserInformation = RegisterUserInformation(
                userName = userName,
                subscriptionMagazine = subscriptionMagazine
            )
        )
    }
}
