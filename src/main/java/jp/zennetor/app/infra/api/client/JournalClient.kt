/*
 * Creates, edits, deletes, likes and lists journals by passing each JournalClient call unchanged
 * to a Retrofit-generated JournalService. Listing calls take a page number and page size and
 * return a JournalCollection, or a UserCollection for the users who liked a journal. Reading,
 * creating or updating a single journal returns a Journal. Actions whose response body is not used
 * return a Completable. Create, update and image upload are form-encoded, and the companion
 * constants name their fields and query keys. Nothing is sent until the returned Single or
 * Completable is subscribed.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.infra.api.model.Journal
import jp.zennetor.app.infra.api.model.JournalCollection
import jp.zennetor.app.infra.api.model.UserCollection
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class JournalClient(private val service: JournalService) {

    /**
     * These are const so the service annotations can use them. PARAM_OPEN_DATE is sent on the wire
     * as "date", so the Kotlin name and the field name differ.
     */
    companion object {
        const val PARAM_DESCRIPTION = "description"
        const val PARAM_JOURNAL_GROUP_ID = "journal_group_id"
        const val PARAM_JOURNAL_IMAGE = "journal_image"
        const val PARAM_JOURNAL_TAG = "journal_tag"
        const val PARAM_OPEN_DATE = "date"
        /**
         * These paging keys are separate constants from the same-valued ones in BlockUserClient,
         * so changing one leaves the other as it is.
         */
        const val PARAM_PAGE_NUMBER = "page_number"
        const val PARAM_PAGE_SIZE = "page_size"
        const val PARAM_PREFECTURES_ID = "prefectures_id"
        const val PARAM_PUBLICATION_SCOPE = "publication_scope"
        const val PARAM_TAGS = "tags"
    }

    constructor(retrofit: Retrofit) : this(retrofit.create(JournalService::class.java))

    /**
     * The return type is inferred as the service's Single<Journal>. openDate is passed through as
     * text with no formatting here. tags is a single String, so any joining of several tags must
     * happen before this call.
     */
    fun createJournal(description: String, openDate: String, publicationScope: Int, tags: String) =
            service.createJournal(description, openDate, publicationScope, tags)

    /**
     * The image is sent as a text form field rather than multipart, so it arrives exactly as the
     * caller encoded it.
     */
    fun uploadJournalImage(journalId: Int, journalImage: String) = service.uploadJournalImage(journalId, journalImage)

    fun deleteJournal(journalId: Int): Completable = service.deleteJournal(journalId)

    fun fetchFirstpostJournals(pageNumber: Int, pageSize: Int): Single<JournalCollection> = service.fetchFirstpostJournals(pageNumber, pageSize)

    fun fetchFollowingJournals(pageNumber: Int, pageSize: Int): Single<JournalCollection> = service.fetchFollowingJournals(pageNumber, pageSize)

    /**
     * Unlike the other listings, the group key is a String.
     */
    fun fetchGroupJournals(groupId: String, pageNumber: Int, pageSize: Int): Single<JournalCollection> = service.fetchGroupJournals(groupId, pageNumber, pageSize)

    fun fetchJournal(journalId: Int): Single<Journal> = service.fetchJournal(journalId)

    fun fetchLikingUsers(journalId: Int, pageNumber: Int, pageSize: Int): Single<UserCollection> = service.fetchLikingUsers(journalId, pageNumber, pageSize)

    fun fetchJournals(pageNumber: Int, pageSize: Int): Single<JournalCollection> = service.fetchJournals(pageNumber, pageSize)

    fun fetchPrefectureJournals(prefectureId: Int, pageNumber: Int, pageSize: Int): Single<JournalCollection> = service.fetchPrefectureJournals(prefectureId, pageNumber, pageSize)

    fun fetchTagJournals(tag: String, pageNumber: Int, pageSize: Int): Single<JournalCollection> = service.fetchTagJournals(tag, pageNumber, pageSize)

    fun incrementViewCount(journalId: Int): Completable = service.incrementViewCount(journalId)

    fun likeJournal(journalId: Int): Completable = service.likeJournal(journalId)

    fun unlikeJournal(journalId: Int): Completable = service.unlikeJournal(journalId)

    /**
     * Update sends the same four form fields as create, all of them on every call, plus the
     * journal id in the path.
     */
    fun updateJournal(journalId: Int, description: String, openDate: String, publicationScope: Int, tags: String) =
            service.updateJournal(journalId, description, openDate, publicationScope, tags)

    interface JournalService {
        @GET("https://api.example/v1/firstpost_journals")
        fun fetchFirstpostJournals(@Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<JournalCollection>

        @GET("https://api.example/v1/following_journals")
        fun fetchFollowingJournals(@Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<JournalCollection>

        // Retrofit appends each @Query as a URL-encoded query parameter.
        @GET("https://api.example/v1/group_journals")
        fun fetchGroupJournals(@Query(PARAM_JOURNAL_GROUP_ID) groupId: String, @Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<JournalCollection>

        @GET("https://api.example/v1/journals/{journal_id}/liking_users")
        fun fetchLikingUsers(@Path("journal_id") journalId: Int, @Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<UserCollection>

        @GET("https://api.example/v1/journals/{journal_id}")
        fun fetchJournal(@Path("journal_id") journalId: Int): Single<Journal>

        @GET("https://api.example/v1/journals")
        fun fetchJournals(@Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<JournalCollection>

        @GET("https://api.example/v1/prefecture_journals")
        fun fetchPrefectureJournals(@Query(PARAM_PREFECTURES_ID) prefectureId: Int, @Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<JournalCollection>

        @GET("https://api.example/v1/tag_journals")
        fun fetchTagJournals(@Query(PARAM_JOURNAL_TAG) tag: String, @Query(PARAM_PAGE_NUMBER) pageNumber: Int, @Query(PARAM_PAGE_SIZE) pageSize: Int): Single<JournalCollection>

        // publicationScope is an Int field, so it is sent as its decimal text.
        @FormUrlEncoded
        @POST("https://api.example/v1/journals")
        fun createJournal(
                @Field(PARAM_DESCRIPTION) description: String,
                @Field(PARAM_OPEN_DATE) openDate: String,
                @Field(PARAM_PUBLICATION_SCOPE) publicationScope: Int,
                @Field(PARAM_TAGS) tags: String): Single<Journal>

        // The upload is keyed by journal id, so a new journal needs the id from createJournal's
        // result before its image can be uploaded.
        @FormUrlEncoded
        @POST("https://api.example/v1/journal_image/{journal_id}")
        fun uploadJournalImage(@Path("journal_id") journalId: Int, @Field(PARAM_JOURNAL_IMAGE) journalImage: String): Completable

        @DELETE("https://api.example/v1/journals/{journal_id}")
        fun deleteJournal(@Path("journal_id") journalId: Int): Completable

        // A PUT with no body; the path id alone identifies which journal is counted.
        @PUT("https://api.example/v1/journal_view_count/{journal_id}")
        fun incrementViewCount(@Path("journal_id") journalId: Int): Completable

        // Liking is a PUT and unliking a DELETE on the same journal_like path.
        @PUT("https://api.example/v1/journal_like/{journal_id}")
        fun likeJournal(@Path("journal_id") journalId: Int): Completable

        @DELETE("https://api.example/v1/journal_like/{journal_id}")
        fun unlikeJournal(@Path("journal_id") journalId: Int): Completable

        @FormUrlEncoded
        @PUT("https://api.example/v1/journals/{journal_id}")
        fun updateJournal(
                @Path("journal_id") journalId: Int,
                @Field(PARAM_DESCRIPTION) description: String,
                @Field(PARAM_OPEN_DATE) openDate: String,
                @Field(PARAM_PUBLICATION_SCOPE) publicationScope: Int,
                @Field(PARAM_TAGS) tags: String): Single<Journal>
    }
}
