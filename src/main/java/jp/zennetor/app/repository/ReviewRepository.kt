/*
 * Declares user lookup and update, paged follower, following, journal and block lists, and follow
 * and block toggles. User-scoped lists take the user id first, then page and size. The toggles and
 * updateUser return Completable.
 */
package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.User2
import jp.zennetor.app.user.UserCollection2
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2

interface ReviewRepository {
    fun getUserJournals(userId: Int, page: Int, perPage: Int): Single<JournalCollection2>
    /**
     * The signed-in user's blocked users; only a page and a size, no userId.
     */
    fun getBlockUsers(page: Int, perPage: Int): Single<UserCollection2>
    fun unblockUser(userId: Int): Completable
    /**
     * Takes the user id as id, not userId. Name and prefecture are always sent together.
     */
    fun updateUser(id: Int, userName: String, prefecture: Prefecture): Completable
    fun getFollowers(userId: Int, page: Int, perPage: Int): Single<UserCollection2>
    fun getFollowings(userId: Int, page: Int, perPage: Int): Single<UserCollection2>
    fun unfollowUser(userId: Int): Completable
    fun getUser(userId: Int): Single<User2>
    fun followUser(userId: Int): Completable
    fun blockUser(userId: Int): Completable
}
