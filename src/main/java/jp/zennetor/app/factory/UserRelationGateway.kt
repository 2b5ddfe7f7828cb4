package jp.zennetor.app.factory

import f.b.a0.d_2
import f.b.b_2
import f.b.s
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

/**
 * Implements ReviewRepository over three API clients; read calls pass through mapApiClientError
 * and then one of the mapper objects below to reach the domain types.
 */
class UserRelationGateway(
    private val userClient: UserClient,
    private val userFollowClient: FollowClient,
    private val blockUserClient: BlockUserClient
) : ReviewRepository {
    override fun getUserJournals(userId: Int, page: Int, perPage: Int): s<JournalCollection2> {
        return userClient.listJournals(id = userId, page = page, perPage = perPage)
            .mapApiClientError()
            .n(JournalCollectionMapper)
    }

    override fun getBlockUsers(userId: Int, page: Int): s<UserCollection2> {
        return blockUserClient.fetchBlockedUsers(userId, page)
            .mapApiClientError()
            .n(BlockUsersMapper)
    }

    /**
     * Write calls return the client's result unchanged, with no mapApiClientError step.
     */
    override fun unblockUser(userId: Int): b_2 {
        return blockUserClient.unblockUser(userId)
    }

    /**
     * The prefecture goes to the client as the Int from map2Int(), not as the enum.
     */
    override fun updateUser(id: Int, userName: String, prefecture: Prefecture): b_2 {
        return userClient.updateUser(id, userName, prefecture.map2Int())
    }

    override fun getFollowers(userId: Int, page: Int, perPage: Int): s<UserCollection2> {
        return userFollowClient.getFollowing(id = userId, page = page, perPage = perPage)
            .mapApiClientError()
            .n(FollowersMapper)
    }

    override fun getFollowings(userId: Int, page: Int, perPage: Int): s<UserCollection2> {
        return userFollowClient.getFollowers(id = userId, page = page, perPage = perPage)
            .mapApiClientError()
            .n(FollowingUsersMapper)
    }

    override fun unfollowUser(userId: Int): b_2 {
        return userFollowClient.unfollow(userId)
    }

    override fun getUser(userId: Int): s<User2> {
        return userClient.getUser(userId)
            .mapApiClientError()
            .n(UserMapper)
    }

    override fun followUser(userId: Int): b_2 {
        return userFollowClient.follow(userId)
    }

    override fun blockUser(userId: Int): b_2 {
        return blockUserClient.blockUser(userId)
    }

    /**
     * Each mapper is a stateless object, so a single instance serves every call.
     */
    object JournalCollectionMapper : d_2<JournalCollection, JournalCollection2> {
        override fun apply(it: JournalCollection): JournalCollection2 {
            return it.journalCollectionEntityMapper()
        }
    }

    object UserMapper : d_2<User, User2> {
        override fun apply(it: User): User2 {
            return it.userEntityMapper()
        }
    }

    /**
     * FollowersMapper, FollowingUsersMapper and BlockUsersMapper all run the same
     * userCollectionEntityMapper conversion; changing that function changes all three lists.
     */
    object FollowersMapper : d_2<UserCollection, UserCollection2> {
        override fun apply(it: UserCollection): UserCollection2 {
            return it.userCollectionEntityMapper()
        }
    }

    object FollowingUsersMapper : d_2<UserCollection, UserCollection2> {
        override fun apply(it: UserCollection): UserCollection2 {
            return it.userCollectionEntityMapper()
        }
    }

    object BlockUsersMapper : d_2<UserCollection, UserCollection2> {
        override fun apply(it: UserCollection): UserCollection2 {
            return it.userCollectionEntityMapper()
        }
    }
}
