/*
 * Blocks or unblocks a user through the review repository, but only while the current auth holds
 * an access token.
 */
package jp.zennetor.app.relation.factory

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ReviewRepository

class BlockUserUseCase(
    private val userRepository: ReviewRepository,
    private val authRepository: AuthRepository
) {

    fun updateBlock(userId: Int, block: Boolean): Completable {
        // Without a token, an error Completable is returned and the repository is never called.
        if (!authRepository.currentAuth().hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return if (block) userRepository.blockUser(userId) else userRepository.unblockUser(userId)
    }
}
