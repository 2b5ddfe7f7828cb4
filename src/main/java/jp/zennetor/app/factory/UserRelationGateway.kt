/*
 * Implements ReviewRepository over three API clients for users, follows and blocks. Each read call
 * takes the client's Single and passes it through mapApiClientError. It then maps the API model to
 * its domain counterpart with one of the nested Function objects. Each write call (follow,
 * unfollow, block, unblock, update) returns the client's Completable as it is, with no mapping
 * step here.
 */
package jp.zennetor.app.factory

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.User2
import jp.zennetor.app.user.UserCollection2
import jp.zennetor.app.repository.ReviewRepository
import jp.zennetor.app.infra.api.client.BlockUserClient
import jp.zennetor.app.infra.api.client.FollowClient
import jp.zennetor.app.infra.api.client.UserClient
import jp.zennetor.app.infra.api.model.JournalCollection
import jp.zennetor.app.infra.api.model.User
import jp.zennetor.app.infra.api.model.UserCollection
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2
import jp.zennetor.app.util.mapApiClientError

class UserRelationGateway(
    private val userClient: UserClient,
    private val userFollowClient: FollowClient,
    private val blockUserClient: BlockUserClient
) : ReviewRepository {
    override fun getUserJournals(userId: Int, page: Int, perPage: Int): Single<JournalCollection2> {
        // The repository's page and perPage are handed on as the client's pageNo and pageSize,
        // while the follow calls below name them pageNumber and pageSize.
        return userClient.listJournals(userId = userId, pageNo = page, pageSize = perPage)
            .mapApiClientError()
            .map(JournalCollectionMapper)
    }

    override fun getBlockUsers(page: Int, perPage: Int): Single<UserCollection2> {
        return blockUserClient.fetchBlockedUsers(page, perPage)
            .mapApiClientError()
            .map(BlockUsersMapper)
    }

    override fun unblockUser(userId: Int): Completable {
        // Returned unchanged, so errors reach the caller as the block client emits them, without
        // mapApiClientError.
        return blockUserClient.unblockUser(userId)
    }

    /**
     * The prefecture goes to the client as its code, not as the enum.
     */
    override fun updateUser(id: Int, userName: String, prefecture: Prefecture): Completable {
        return userClient.updateUser(id, userName, prefecture.code)
    }

    override fun getFollowers(userId: Int, page: Int, perPage: Int): Single<UserCollection2> {
        return userFollowClient.getFollowers(userId = userId, pageNumber = page, pageSize = perPage)
            .mapApiClientError()
            .map(FollowersMapper)
    }

    override fun getFollowings(userId: Int, page: Int, perPage: Int): Single<UserCollection2> {
        // getFollowings calls the client's getFollowing, and both follow lists come back in the
        // same UserCollection shape.
        return userFollowClient.getFollowing(userId = userId, pageNumber = page, pageSize = perPage)
            .mapApiClientError()
            .map(FollowingUsersMapper)
    }

    override fun unfollowUser(userId: Int): Completable {
        return userFollowClient.unfollow(userId)
    }

    override fun getUser(userId: Int): Single<User2> {
        return userClient.getUser(userId)
            .mapApiClientError()
            .map(UserMapper)
    }

    override fun followUser(userId: Int): Completable {
        // Follow and unfollow go through the follow client, while block and unblock go through the
        // block client.
        return userFollowClient.follow(userId)
    }

    override fun blockUser(userId: Int): Completable {
        return blockUserClient.blockUser(userId)
    }

    /**
     * Stateless singleton mappers passed to map, each delegating to an extension conversion on the
     * API model.
     */
    object JournalCollectionMapper : Function<JournalCollection, JournalCollection2> {
        override fun apply(it: JournalCollection): JournalCollection2 {
            return it.journalCollectionEntityMapper()
        }
    }

    object UserMapper : Function<User, User2> {
        override fun apply(it: User): User2 {
            return it.userEntityMapper()
        }
    }

    /**
     * FollowersMapper, FollowingUsersMapper and BlockUsersMapper all run the same
     * userCollectionEntityMapper conversion and differ only in name.
     */
    object FollowersMapper : Function<UserCollection, UserCollection2> {
        override fun apply(it: UserCollection): UserCollection2 {
            return it.userCollectionEntityMapper()
        }
    }

    object FollowingUsersMapper : Function<UserCollection, UserCollection2> {
        override fun apply(it: UserCollection): UserCollection2 {
            return it.userCollectionEntityMapper()
        }
    }

    object BlockUsersMapper : Function<UserCollection, UserCollection2> {
        override fun apply(it: UserCollection): UserCollection2 {
            return it.userCollectionEntityMapper()
        }
    }
}
