/*
 * Forwards a provider sign-in to AuthRepository unchanged. Unlike RegisterBySnsUseCase, the caller
 * builds the Provider itself.
 */
package jp.zennetor.app.timeline.cache

import io.reactivex.Single
import java.util.UUID
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.repository.AuthRepository

class SignInByProviderUseCase(private val authRepository: AuthRepository) {
    fun signInByProvider(
        uuid: UUID,
        provider: Provider
    ): Single<Auth2> {
        return authRepository.signInByProvider(uuid, provider)
    }
}
