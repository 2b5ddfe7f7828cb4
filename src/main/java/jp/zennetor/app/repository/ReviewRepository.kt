package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.User2
import jp.zennetor.app.user.UserCollection2
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2

/**
 * User profile, follow and block operations keyed by userId.
 */
interface ReviewRepository {
    fun fetchJournals(userId: Int, page: Int, limit: Int): Single<JournalCollection2>
    /**
     * Takes only a page, while fetchFollowing and fetchFollowedBy also take a limit.
     */
    fun fetchFollowers(userId: Int, page: Int): Single<UserCollection2>
    fun unfollowUser(userId: Int): Completable
    fun updateProfile(userId: Int, name: String, prefecture: Prefecture): Completable
    fun fetchFollowing(userId: Int, page: Int, limit: Int): Single<UserCollection2>
    fun fetchFollowedBy(userId: Int, page: Int, limit: Int): Single<UserCollection2>
    fun followUser(userId: Int): Completable
    fun fetchUser(userId: Int): Single<User2>
    fun blockUser(userId: Int): Completable
    fun unblockUser(userId: Int): Completable
}
