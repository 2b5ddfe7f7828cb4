/*
 * Blocks and unblocks users and lists the blocked ones by delegating each call unchanged to a
 * Retrofit-generated BlockUserService. Blocking and unblocking return a Completable, which only
 * reports success or failure. The list comes back one page at a time as a UserCollection.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.UserCollection
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class BlockUserClient(private val service: BlockUserService) {

    /**
     * These are compile-time constants, so the nested interface can use them as annotation
     * arguments.
     */
    companion object {
        const val PARAM_PAGE_NUMBER = "page_number"
        const val PARAM_PAGE_SIZE = "page_size"
    }

    constructor(retrofit: Retrofit) : this(retrofit.create(BlockUserService::class.java))

    fun blockUser(userId: Int): Completable = service.blockUser(userId)

    fun fetchBlockedUsers(pageNumber: Int, pageSize: Int): Single<UserCollection> = service.fetchBlockedUsers(pageNumber, pageSize)

    fun unblockUser(userId: Int): Completable = service.unblockUser(userId)

    interface BlockUserService {
        // Blocking is a PUT and unblocking a DELETE on the same per-user path, with userId
        // inserted into the {user_id} segment.
        @PUT("https://api.example/v1/block_users/{user_id}")
        fun blockUser(@Path("user_id") userId: Int): Completable

        @GET("https://api.example/v1/block_users")
        fun fetchBlockedUsers(@Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<UserCollection>

        @DELETE("https://api.example/v1/block_users/{user_id}")
        fun unblockUser(@Path("user_id") userId: Int): Completable
    }
}
