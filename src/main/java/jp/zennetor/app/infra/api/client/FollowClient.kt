/*
 * Wraps a Retrofit-generated HTTP interface for following and unfollowing users and for paging
 * through a user's followers and followed users. Each client method passes its arguments unchanged
 * to the matching FollowService call and returns the Rx type that call produces. The secondary
 * constructor builds the service from a Retrofit instance, while the primary one accepts any
 * FollowService implementation.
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

class FollowClient(private val service: FollowService) {
  /**
   * Construct a [FollowClient] based on a [Retrofit] instance.
   */
  constructor(retrofit: Retrofit) : this(retrofit.create(FollowService::class.java))

  /**
   * Follow user
   */
  fun follow(
    userId: Int
  ): Completable {
    // Follow and unfollow target the same path and differ only in HTTP method, PUT here and DELETE
    // in unfollow; Completable reports only success or error.
    return service.follow(userId);
  }

  /**
   * Get followers
   */
  fun getFollowers(
    userId: Int,
    pageNumber: Int,
    pageSize: Int
  ): Single<UserCollection> {
    // Paging values are sent as the page_number and page_size query parameters without any range
    // check.
    return service.getFollowers(userId, pageNumber, pageSize);
  }

  /**
   * Get following
   */
  fun getFollowing(
    userId: Int,
    pageNumber: Int,
    pageSize: Int
  ): Single<UserCollection> {
    return service.getFollowing(userId, pageNumber, pageSize);
  }

  /**
   * Unfollow user
   */
  fun unfollow(
    userId: Int
  ): Completable {
    return service.unfollow(userId);
  }

  /**
   * Each annotation holds an absolute URL, so Retrofit's base URL is not applied, and {user_id} is
   * filled from the userId argument.
   */
  interface FollowService {
    /**
     * Follow user
     */
    @PUT("https://api.service.example/v1/user_follow/{user_id}")
    fun follow(
      @Path("user_id") userId: Int
    ): Completable

    /**
     * Get followers
     */
    @GET("https://api.service.example/v1/users/{user_id}/followers")
    fun getFollowers(
      @Path("user_id") userId: Int,
      @Query("page_number") pageNumber: Int,
      @Query("page_size") pageSize: Int
    ): Single<UserCollection>

    /**
     * Get following
     */
    @GET("https://api.service.example/v1/users/{user_id}/following")
    fun getFollowing(
      @Path("user_id") userId: Int,
      @Query("page_number") pageNumber: Int,
      @Query("page_size") pageSize: Int
    ): Single<UserCollection>

    /**
     * Unfollow user
     */
    @DELETE("https://api.service.example/v1/user_follow/{user_id}")
    fun unfollow(
      @Path("user_id") userId: Int
    ): Completable
  }
}
