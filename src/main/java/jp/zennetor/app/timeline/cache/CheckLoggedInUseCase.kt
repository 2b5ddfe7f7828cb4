/*
 * Fails at once with an error unless the current auth holds an access token. Only when a token is
 * present does it call loadAuthResult.
 */
package jp.zennetor.app.timeline.cache

import io.reactivex.Single
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.repository.AuthRepository

class CheckLoggedInUseCase(private val authRepository: AuthRepository) {
    fun checkLoggedIn(): Single<Auth2> {
        return if (authRepository.currentAuth().hasAccessToken()) {
            authRepository.loadAuthResult()
        } else {
            Single.error(Throwable("do not login"))
        }
    }
}
