/*
 * Updates the logged-in user's prefecture, sending the current auth's id and name along with it.
 * Without an access token, it fails with an error.
 */
package jp.zennetor.app.relation.factory

import io.reactivex.Completable
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ReviewRepository

class UpdatePrefectureUseCase(
    private val authRepository: AuthRepository,
    private val userRepository: ReviewRepository
) {
    fun execute(prefecture: Prefecture): Completable {
        val auth = authRepository.currentAuth()
        if (!auth.hasAccessToken()) {
            return Completable.error(Throwable("do not login."))
        }
        // The id and name come from the current auth, not from the caller.
        return userRepository.updateUser(auth.userId, auth.userName, prefecture)
    }
}
