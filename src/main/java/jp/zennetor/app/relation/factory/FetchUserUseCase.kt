package jp.zennetor.app.relation.factory

import io.reactivex.Single
import jp.zennetor.app.user.User2
import jp.zennetor.app.domain.model.repository.UserRepository

class FetchUserUseCase(
    private val userRepository: UserRepository
) {

    /**
     * Errors reach the caller through the returned Single unchanged.
     */
    fun execute(id: Int): Single<User2> {
        return userRepository.fetchUser(id)
    }
}
