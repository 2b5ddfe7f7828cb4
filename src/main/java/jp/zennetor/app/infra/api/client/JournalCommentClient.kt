/*
 * Wraps a Retrofit-generated service that lists, posts, deletes, likes and unlikes journal
 * comments. Each client method passes its arguments unchanged and in order to the nested
 * interface. The interface annotations turn those arguments into path segments, query parameters
 * or form fields. A returned Single or Completable sends its request only when subscribed, and a
 * non-2xx response arrives as an error.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.JournalCommentCollection
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

class JournalCommentClient(service: JournalCommentService) {

    private val api = service

    /**
     * Builds the service from Retrofit, which needs an RxJava 2 call adapter for Single and
     * Completable return types. The primary constructor accepts any implementation of the
     * interface directly, so a stub can be passed instead.
     */
    constructor(retrofit: Retrofit) : this(retrofit.create(JournalCommentService::class.java))

    /**
     * pageNo is sent as page_number with no checks, so its base and range are whatever the server
     * accepts.
     */
    fun listComments(journalId: Int, pageNo: Int, pageSize: Int): Single<JournalCommentCollection> {
        return api.listComments(journalId, pageNo, pageSize)
    }

    fun postComment(journalId: Int, description: String): Completable {
        return api.postComment(journalId, description)
    }

    fun deleteComment(journalId: Int, commentId: Int): Completable {
        return api.deleteComment(journalId, commentId)
    }

    fun likeComment(journalId: Int, commentId: Int): Completable {
        return api.likeComment(journalId, commentId)
    }

    fun unlikeComment(journalId: Int, commentId: Int): Completable {
        return api.unlikeComment(journalId, commentId)
    }

    interface JournalCommentService {
        /**
         * A full URL in the annotation is used as written, whatever base URL the Retrofit instance
         * has.
         */
        @GET("https://api.app.example/v1/journals/{journal_id}/comments")
        fun listComments(
                @Path("journal_id") journalId: Int,
                @Query("page_number") pageNumber: Int,
                @Query("page_size") pageSize: Int): Single<JournalCommentCollection>

        /**
         * The description goes in a form-encoded body, not in the URL.
         */
        @POST("https://api.app.example/v1/journals/{journal_id}/comments")
        @FormUrlEncoded
        fun postComment(@Path("journal_id") journalId: Int,
                        @Field("description") description: String): Completable

        @DELETE("https://api.app.example/v1/journals/{journal_id}/comments/{journal_comment_id}")
        fun deleteComment(@Path("journal_id") journalId: Int,
                          @Path("journal_comment_id") journalCommentId: Int): Completable

        /**
         * Like and unlike use the same comment_like path and differ only in PUT versus DELETE.
         */
        @PUT("https://api.app.example/v1/journals/{journal_id}/comment_like/{journal_comment_id}")
        fun likeComment(@Path("journal_id") journalId: Int,
                        @Path("journal_comment_id") journalCommentId: Int): Completable

        @DELETE("https://api.app.example/v1/journals/{journal_id}/comment_like/{journal_comment_id}")
        fun unlikeComment(@Path("journal_id") journalId: Int,
                          @Path("journal_comment_id") journalCommentId: Int): Completable
    }
}
