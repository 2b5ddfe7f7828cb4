/*
 * Follows or unfollows a user through the review repository, but only while the current auth holds
 * an access token.
 */
package jp.zennetor.app.relation.factory

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ReviewRepository

class FollowUserUseCase(
    private val userRepository: ReviewRepository,
    private val authRepository: AuthRepository
) {

    fun updateFollow(userId: Int, follow: Boolean): Completable {
        // Without a token, an error Completable is returned and no repository call is made.
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return if (follow) userRepository.followUser(userId) else userRepository.unfollowUser(userId)
    }
}
