/*
 * Manages replies to a journal comment, one level below comments. Every call is addressed by
 * journal id and comment id, and calls on a single reply also take a reply id. Client methods pass
 * their arguments unchanged and in order to the nested Retrofit interface. Each returned Single or
 * Completable runs its HTTP request only on subscription, and a Completable discards any response
 * body.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.JournalCommentReplyCollection
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class JournalCommentReplyClient(service: JournalCommentReplyService) {

    private val api = service

    /**
     * The Retrofit instance must have an RxJava 2 call adapter. Without one, invoking a method
     * fails because nothing can produce a Single or Completable.
     */
    constructor(retrofit: Retrofit) : this(retrofit.create(JournalCommentReplyService::class.java))

    /**
     * Only journal and comment ids address the list; pageNo becomes page_number and pageSize
     * becomes page_size, both unchecked.
     */
    fun listReplies(journalId: Int, commentId: Int, pageNo: Int, pageSize: Int): Single<JournalCommentReplyCollection> {
        return api.listReplies(journalId, commentId, pageNo, pageSize)
    }

    /**
     * The reply text travels as the form field description, while both ids go into the path.
     */
    fun postReply(journalId: Int, commentId: Int, description: String): Completable {
        return api.postReply(journalId, commentId, description)
    }

    /**
     * The three ids share the Int type, so swapping commentId and replyId still compiles but
     * addresses a different resource.
     */
    fun deleteReply(journalId: Int, commentId: Int, replyId: Int): Completable {
        return api.deleteReply(journalId, commentId, replyId)
    }

    fun likeReply(journalId: Int, commentId: Int, replyId: Int): Completable {
        return api.likeReply(journalId, commentId, replyId)
    }

    fun unlikeReply(journalId: Int, commentId: Int, replyId: Int): Completable {
        return api.unlikeReply(journalId, commentId, replyId)
    }

    interface JournalCommentReplyService {

        @GET("https://api.app.example/v1/journals/{journal_id}/comments/{journal_comment_id}/replies")
        fun listReplies(@Path("journal_id") journalId: Int,
                        @Path("journal_comment_id") journalCommentId: Int,
                        @Query("page_number") pageNumber: Int,
                        @Query("page_size") pageSize: Int): Single<JournalCommentReplyCollection>

        @POST("https://api.app.example/v1/journals/{journal_id}/comments/{journal_comment_id}/replies")
        @FormUrlEncoded
        fun postReply(@Path("journal_id") journalId: Int,
                      @Path("journal_comment_id") journalCommentId: Int,
                      @Field("description") description: String): Completable

        @DELETE("https://api.app.example/v1/journals/{journal_id}/comments/{journal_comment_id}/replies/{journal_comment_reply_id}")
        fun deleteReply(@Path("journal_id") journalId: Int,
                        @Path("journal_comment_id") journalCommentId: Int,
                        @Path("journal_comment_reply_id") journalCommentReplyId: Int): Completable

        /**
         * Reply likes live under reply_like rather than replies. PUT adds the like and DELETE on
         * the same path removes it.
         */
        @PUT("https://api.app.example/v1/journals/{journal_id}/comments/{journal_comment_id}/reply_like/{journal_comment_reply_id}")
        fun likeReply(@Path("journal_id") journalId: Int,
                      @Path("journal_comment_id") journalCommentId: Int,
                      @Path("journal_comment_reply_id") journalCommentReplyId: Int): Completable

        @DELETE("https://api.app.example/v1/journals/{journal_id}/comments/{journal_comment_id}/reply_like/{journal_comment_reply_id}")
        fun unlikeReply(@Path("journal_id") journalId: Int,
                        @Path("journal_comment_id") journalCommentId: Int,
                        @Path("journal_comment_reply_id") journalCommentReplyId: Int): Completable
    }
}
