package jp.zennetor.app.relation.factory

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.domain.model.repository.UserRepository

class FollowUserUseCase(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository
) {

    fun updateFollow(userId: Int, follow: Boolean): Completable {
        // Without an access token, fails before any network call. The error is emitted on
        // subscribe, not thrown.
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return if (follow) userRepository.follow(userId) else userRepository.unfollow(userId)
    }
}
