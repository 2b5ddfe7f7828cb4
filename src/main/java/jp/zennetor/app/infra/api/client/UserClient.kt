/*
 * Fetches a user, updates that user's name and prefecture, and lists the user's journals page by
 * page. Each call is one Retrofit request addressed by the numeric user id, returned as a Single
 * or Completable that runs on subscription.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.JournalCollection
import jp.zennetor.app.infra.api.model.User
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class UserClient(service: UserService) {

    private val api = service

    constructor(retrofit: Retrofit) : this(retrofit.create(UserService::class.java))

    fun getUser(userId: Int): Single<User> {
        return api.getUser(userId)
    }

    /**
     * The update is a form-encoded PUT. The prefecture is sent under the key prefectures_id, so
     * renaming the Kotlin parameter does not change the wire name.
     */
    fun updateUser(userId: Int, userName: String, prefectureId: Int): Completable {
        return api.updateUser(userId, userName, prefectureId)
    }

    /**
     * pageNo maps to page_number and is forwarded as is.
     */
    fun listJournals(userId: Int, pageNo: Int, pageSize: Int): Single<JournalCollection> {
        return api.listJournals(userId, pageNo, pageSize)
    }

    interface UserService {
        @GET("https://api.app.example/v1/users/{user_id}")
        fun getUser(@Path("user_id") userId: Int): Single<User>

        @PUT("https://api.app.example/v1/users/{user_id}")
        @FormUrlEncoded
        fun updateUser(@Path("user_id") userId: Int,
                       @Field("user_name") userName: String,
                       @Field("prefectures_id") prefectureId: Int): Completable

        @GET("https://api.app.example/v1/users/{user_id}/journals")
        fun listJournals(@Path("user_id") userId: Int,
                         @Query("page_number") pageNumber: Int,
                         @Query("page_size") pageSize: Int): Single<JournalCollection>
    }
}
