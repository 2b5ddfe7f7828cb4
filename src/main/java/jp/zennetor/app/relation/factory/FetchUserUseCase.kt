/*
 * Fetches one user by id, returning the repository's Single unchanged.
 */
package jp.zennetor.app.relation.factory

import io.reactivex.Single
import jp.zennetor.app.user.User2
import jp.zennetor.app.repository.ReviewRepository

class FetchUserUseCase(
    private val userRepository: ReviewRepository
) {

    fun execute(id: Int): Single<User2> {
        return userRepository.getUser(id)
    }
}
