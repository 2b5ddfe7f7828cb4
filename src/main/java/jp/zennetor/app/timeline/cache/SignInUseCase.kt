/*
 * Forwards an email and password sign-in, with the caller's UUID, straight to AuthRepository.
 */
package jp.zennetor.app.timeline.cache

import io.reactivex.Single
import java.util.UUID
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.repository.AuthRepository

class SignInUseCase(private val authRepository: AuthRepository) {
    fun signIn(
        uuid: UUID,
        email: String,
        password: String
    ): Single<Auth2> {
        return authRepository.signInByEmail(uuid, email, password)
    }
}
