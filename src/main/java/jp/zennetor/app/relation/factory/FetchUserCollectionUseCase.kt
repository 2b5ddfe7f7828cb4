/*
 * Loads one page of followers, followings or blocked users and merges it into the caller's list.
 * It returns that list together with paging state.
 */
package jp.zennetor.app.relation.factory

import io.reactivex.Single
import jp.zennetor.app.user.User2
import jp.zennetor.app.user.UserCollection2
import jp.zennetor.app.repository.ReviewRepository

class FetchUserCollectionUseCase(
    private val userRepository: ReviewRepository
) {

    fun execute(input: FetchUserCollectionUseCaseInput): Single<FetchUserCollectionUseCaseOutput> {
        // BLOCK ignores input.userId and passes only the page position and size.
        return when (input.type) {
            RelationType.FOLLOWER ->
                userRepository.getFollowers(input.userId, input.pagePosition, input.pageSize)
            RelationType.FOLLOWING ->
                userRepository.getFollowings(input.userId, input.pagePosition, input.pageSize)
            RelationType.BLOCK ->
                userRepository.getBlockUsers(input.pagePosition, input.pageSize)
        }.map { userCollection: UserCollection2 ->
            val users: MutableList<User2> = input.currentUsers
            // Page 0 means a fresh load, so earlier entries are cleared before adding.
            if (input.pagePosition == 0) {
                users.clear()
            }
            users.addAll(userCollection.users)
            // Becomes true once the merged list reaches the server total, e.g. 40 users with a
            // total of 40.
            val loadingMore = users.size >= userCollection.total
            // lastPosition is the next page to ask for, e.g. page 2 in gives 3 out.
            FetchUserCollectionUseCaseOutput(
                users,
                userCollection.total,
                input.pagePosition + 1,
                loadingMore
            )
        }
    }
}
