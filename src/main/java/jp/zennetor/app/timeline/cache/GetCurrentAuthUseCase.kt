/*
 * Returns the repository's current Auth2 synchronously, without checking for an access token.
 */
package jp.zennetor.app.timeline.cache

import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.repository.AuthRepository

class GetCurrentAuthUseCase(private val authRepository: AuthRepository) {
    fun getCurrentAuth(): Auth2 {
        return authRepository.currentAuth()
    }
}
