/*
 * Implements the journal repository by handing each call to one of three API clients, and also
 * reads a few local flags and remote settings. Calls that read data return a Single: the client's
 * result goes through mapApiClientError, then a mapper object or lambda turns the API model into
 * its domain entity. Like, unlike, delete, post, view-count and image-upload calls return the
 * client's Completable unchanged. Create and update first turn the tag list into a JSON string
 * with Moshi. The two Remote Config readers log parse failures and return null or an empty list
 * instead of failing.
 */
package jp.zennetor.app.factory

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.UserCollection2 as UserCollectionEntity
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.infra.api.client.JournalClient
import jp.zennetor.app.infra.api.client.JournalCommentClient
import jp.zennetor.app.infra.api.client.JournalCommentReplyClient
import jp.zennetor.app.infra.api.model.Journal
import jp.zennetor.app.infra.api.model.JournalComment
import jp.zennetor.app.infra.api.model.JournalCommentCollection
import jp.zennetor.app.infra.api.model.JournalCommentReply
import jp.zennetor.app.infra.api.model.JournalCommentReplyCollection
import jp.zennetor.app.infra.api.model.JournalCollection
import jp.zennetor.app.infra.api.model.UserCollection
import jp.zennetor.app.model.domain.entity.journal.JournalBanner
import jp.zennetor.app.model.domain.entity.journal.JournalComment2 as JournalCommentEntity
import jp.zennetor.app.model.domain.entity.journal.JournalCommentCollection2 as JournalCommentCollectionEntity
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2 as JournalCommentReplyEntity
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReplyCollection2 as JournalCommentReplyCollectionEntity
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2 as JournalCollectionEntity
import jp.zennetor.app.model.domain.entity.journal.Journal2 as JournalEntity
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility
import jp.zennetor.app.util.mapApiClientError
import timber.log.Timber

/**
 * Moshi is used to encode tag lists and to parse the banner and recommended-tag JSON from Remote
 * Config; sharedPreferences holds only the two boolean flags keyed in the companion object.
 */
class JournalRepositoryImpl(
    private val journalClient: JournalClient,
    private val journalCommentClient: JournalCommentClient,
    private val journalCommentReplyClient: JournalCommentReplyClient,
    private val sharedPreferences: SharedPreferences,

    private val moshi: Moshi
) : JournalRepository {
    /**
     * Reads false until setImageDialogSeen(true) has stored the flag.
     */
    override fun hasSeenImageDialog(): Boolean = sharedPreferences.getBoolean(
        KEY_HAS_SAVED_IMAGE_DIALOG_SEEN,
        false
    )

    /**
     * Unlike the Single-returning reads, no mapApiClientError is applied to this or the other
     * Completable passthroughs.
     */
    override fun deleteJournalComment(journalId: Int, journalCommentId: Int): Completable =
        journalCommentClient.deleteComment(journalId, journalCommentId)

    /**
     * Used by getFirstPageJournals. It matches the five other collection mappers in this class,
     * which all call journalCollectionEntityMapper, so editing one changes the mapping for its
     * endpoint only.
     */
    private object FirstPageMapper : Function<JournalCollection, JournalCollectionEntity> {
        override fun apply(t: JournalCollection): JournalCollectionEntity =
            t.journalCollectionEntityMapper()
    }

    /**
     * The parameters here come as page, perPage, tag, but the client takes tag first; the
     * reordering happens in this call.
     */
    override fun getJournalsByTag(
        page: Int,
        perPage: Int,
        tag: String
    ): Single<JournalCollectionEntity> = journalClient
        .fetchTagJournals(tag, page, perPage)
        .mapApiClientError().map(TagPageMapper)

    private object TagPageMapper : Function<JournalCollection, JournalCollectionEntity> {
        override fun apply(t: JournalCollection): JournalCollectionEntity =
            t.journalCollectionEntityMapper()
    }

    /**
     * Fetches one page of the users who liked the journal and maps it to the user collection
     * entity.
     */
    override fun getJournalUsers(journalId: Int, page: Int, perPage: Int): Single<UserCollectionEntity> =
        journalClient.fetchLikingUsers(journalId, page, perPage)
            .mapApiClientError().map(UserPageMapper)

    private object UserPageMapper : Function<UserCollection, UserCollectionEntity> {
        override fun apply(t: UserCollection): UserCollectionEntity = t.userCollectionEntityMapper()
    }

    override fun unlikeJournal(journalId: Int): Completable =
        journalClient.unlikeJournal(journalId)

    /**
     * Unfiltered journal list, paged the same way as the tag, group, prefecture and following
     * lists.
     */
    override fun getJournals(page: Int, perPage: Int): Single<JournalCollectionEntity> =
        journalClient.fetchJournals(page, perPage)
            .mapApiClientError().map(JournalPageMapper)

    private object JournalPageMapper : Function<JournalCollection, JournalCollectionEntity> {
        override fun apply(t: JournalCollection): JournalCollectionEntity =
            t.journalCollectionEntityMapper()
    }

    override fun deleteJournal(journalId: Int): Completable =
        journalClient.deleteJournal(journalId)

    override fun getJournal(journalId: Int): Single<JournalEntity> =
        journalClient.fetchJournal(journalId).mapApiClientError().map(JournalDetailMapper)

    /**
     * publicationScope is sent as its code and tags as one JSON array string, so ["a", "b"] goes
     * out as the text ["a","b"]; the server gets the updated journal back as a Journal, mapped by
     * JournalUpdateMapper.
     */
    override fun updateJournal(
        journalId: Int,
        description: String,
        openDate: String,
        publicationScope: JournalVisibility,
        tags: List<String>
    ): Single<JournalEntity> {
        // A new adapter for List<String> is built on every call from a parameterized type.
        val jsonAdapter: JsonAdapter<List<String>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, String::class.java))
        val listJson: String = try {
            jsonAdapter.toJson(tags)
        } catch (e: Exception) {
            // If encoding throws, the error is logged and the request is still sent, with an empty
            // string where the tag JSON would be.
            Timber.e(e.localizedMessage)
            ""
        }
        return journalClient.updateJournal(
            journalId,
            description,
            openDate,
            publicationScope.code,
            listJson
        )
            .mapApiClientError().map(JournalUpdateMapper)
    }

    /**
     * Same tag encoding and fallback as updateJournal, minus the journal id; the created journal
     * comes back mapped by JournalCreateMapper.
     */
    override fun createJournal(
        description: String,
        openDate: String,
        publicationScope: JournalVisibility,
        tags: List<String>
    ): Single<JournalEntity> {
        val jsonAdapter: JsonAdapter<List<String>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, String::class.java))
        val listJson: String = try {
            jsonAdapter.toJson(tags)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            ""
        }
        return journalClient.createJournal(
            description,
            openDate,
            publicationScope.code,
            listJson
        )
            .mapApiClientError().map(JournalCreateMapper)
    }

    /**
     * Journals from followed users, paged by page and perPage.
     */
    override fun getFollowingJournals(page: Int, perPage: Int): Single<JournalCollectionEntity> =
        journalClient.fetchFollowingJournals(page, perPage)
            .mapApiClientError().map(FollowingPageMapper)

    private object FollowingPageMapper : Function<JournalCollection, JournalCollectionEntity> {
        override fun apply(t: JournalCollection): JournalCollectionEntity =
            t.journalCollectionEntityMapper()
    }

    override fun unlikeJournalComment(journalId: Int, journalCommentId: Int): Completable =
        journalCommentClient.unlikeComment(journalId, journalCommentId)

    /**
     * The argument order (journalId, commentId, replyId) is the client's; all three are Int, so a
     * swap still compiles.
     */
    override fun unlikeJournalCommentReply(
        journalId: Int,
        commentId: Int,
        replyId: Int
    ): Completable =
        journalCommentReplyClient.unlikeReply(journalId, commentId, replyId)

    override fun likeJournalCommentReply(
        journalId: Int,
        commentId: Int,
        replyId: Int
    ): Completable =
        journalCommentReplyClient.likeReply(journalId, commentId, replyId)

    /**
     * Only the prefecture's code is sent, and it goes first in the client call.
     */
    override fun getJournalsByPrefecture(
        prefecture: Prefecture,
        page: Int,
        perPage: Int
    ): Single<JournalCollectionEntity> =
        journalClient
            .fetchPrefectureJournals(prefecture.code, page, perPage)
            .mapApiClientError().map(PrefecturePageMapper)

    private object PrefecturePageMapper : Function<JournalCollection, JournalCollectionEntity> {
        override fun apply(t: JournalCollection): JournalCollectionEntity =
            t.journalCollectionEntityMapper()
    }

    /**
     * Only completion or an error is signalled; the posted reply is not returned.
     */
    override fun addJournalCommentReply(
        journalId: Int,
        commentId: Int,
        description: String
    ): Completable =
        journalCommentReplyClient.postReply(journalId, commentId, description)

    override fun likeJournalComment(journalId: Int, journalCommentId: Int): Completable =
        journalCommentClient.likeComment(journalId, journalCommentId)

    /**
     * Reads false until setGuideSeen(true) has stored the flag.
     */
    override fun hasSeenGuide(): Boolean =
        sharedPreferences.getBoolean(KEY_HAS_GUIDE_SEEN, false)

    /**
     * Reads the value Remote Config currently holds and does not fetch. A blank value, a parse
     * error, a JSON null or a banner whose imageUrl is null or blank all give null; for example
     * {"imageUrl":""} parses but returns null.
     */
    override fun getTopBanner(): JournalBanner? {
        val configJson = FirebaseRemoteConfig.getInstance().getString(KEY_JOURNAL_TOP_BANNER)
        if (configJson.isBlank()) {
            return null
        }
        // The adapter maps the JSON object straight onto JournalBanner's fields.
        val adapter = moshi.adapter(JournalBanner::class.java)
        // A banner without an image URL is treated as absent
        return try {
            // fromJson can also return null for the JSON literal null, which the ?.let below
            // passes through as null.
            adapter.fromJson(configJson)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }?.let {
            // The null check comes first so that isBlank is only reached on a non-null URL.
            if (it.imageUrl == null || it.imageUrl.isBlank()) {
                null
            } else {
                // Returns the parsed banner as the result of let and so of the whole method.
                return@let it
            }
        }
    }

    /**
     * Uses the client's fetchFirstpostJournals endpoint and the FirstPageMapper above.
     */
    override fun getFirstPageJournals(
        page: Int,
        perPage: Int
    ): Single<JournalCollectionEntity> =
        journalClient
            .fetchFirstpostJournals(page, perPage).mapApiClientError()
            .map(FirstPageMapper)

    /**
     * journalCommentCollectionMapper is declared further down, but it is read only when this
     * method runs, which is after construction, so it is already set.
     */
    override fun getJournalComments(
        journalId: Int,
        page: Int,
        perPage: Int
    ): Single<JournalCommentCollectionEntity> =
        journalCommentClient.listComments(journalId, page, perPage)
            .mapApiClientError()
            .map(journalCommentCollectionMapper)

    /**
     * The group id is a String and goes first in the client call, although it is last here.
     */
    override fun getJournalsByGroup(
        page: Int,
        perPage: Int,
        groupId: String
    ): Single<JournalCollectionEntity> =
        journalClient
            .fetchGroupJournals(groupId, page, perPage)
            .mapApiClientError().map(GroupPageMapper)

    private object GroupPageMapper : Function<JournalCollection, JournalCollectionEntity> {
        override fun apply(t: JournalCollection): JournalCollectionEntity =
            t.journalCollectionEntityMapper()
    }

    /**
     * Same (journalId, commentId, replyId) order as the reply like and unlike calls.
     */
    override fun deleteJournalCommentReply(
        journalId: Int,
        commentId: Int,
        replyId: Int
    ): Completable = journalCommentReplyClient.deleteReply(journalId, commentId, replyId)

    /**
     * Returns an empty list when the value is blank, is JSON null or fails to parse; '["x","y"]'
     * becomes the list [x, y].
     */
    override fun getRecommendedTags(): List<String> {
        val tagJson = FirebaseRemoteConfig.getInstance().getString(KEY_RECOMMENDED_TAGS)
        if (tagJson.isBlank()) {
            return emptyList()
        }
        return try {
            // Parses into Array<String> and converts with toList, rather than using a
            // parameterized List adapter as the update and create calls do.
            val adapter = moshi.adapter(Array<String>::class.java)
            adapter.fromJson(tagJson)?.toList() ?: emptyList()
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    /**
     * Passed straight to the client with no local counting.
     */
    override fun incrementViewCount(journalId: Int): Completable =
        journalClient.incrementViewCount(journalId)

    /**
     * The androidx edit extension uses apply by default, so the write reaches disk in the
     * background, but hasSeenGuide sees the new value at once.
     */
    override fun setGuideSeen(seen: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_HAS_GUIDE_SEEN, seen)
        }
    }

    /**
     * Same write path as setGuideSeen, for the image-dialog flag.
     */
    override fun setImageDialogSeen(seen: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_HAS_SAVED_IMAGE_DIALOG_SEEN, seen)
        }
    }

    /**
     * Passthrough to the client, paired with unlikeJournal above.
     */
    override fun likeJournal(journalId: Int): Completable =
        journalClient.likeJournal(journalId)

    /**
     * Only completion or an error is signalled; the comment itself is not returned.
     */
    override fun addJournalComment(journalId: Int, description: String): Completable =
        journalCommentClient.postComment(journalId, description)

    /**
     * The image string is forwarded unchanged to the client's upload call.
     */
    override fun updateJournalImage(
        journalId: Int,
        journalImage: String
    ): Completable = journalClient.uploadJournalImage(journalId, journalImage)

    /**
     * Here too journalId comes before journalCommentId, as in the reply like, unlike and delete
     * calls above.
     */
    override fun getJournalCommentReplies(
        journalId: Int,
        journalCommentId: Int,
        page: Int,
        perPage: Int
    ): Single<JournalCommentReplyCollectionEntity> =
        journalCommentReplyClient
            .listReplies(journalId, journalCommentId, page, perPage)
            .mapApiClientError()
            .map(journalCommentReplyCollectionMapper)

    /**
     * Used by getJournal; it matches the update and create mappers below, all calling
     * journalEntityMapper.
     */
    private object JournalDetailMapper : Function<Journal, JournalEntity> {
        override fun apply(t: Journal): JournalEntity = t.journalEntityMapper()
    }

    /**
     * Applied to the Journal returned by updateJournal.
     */
    private object JournalUpdateMapper : Function<Journal, JournalEntity> {
        override fun apply(t: Journal): JournalEntity = t.journalEntityMapper()
    }

    /**
     * Applied to the Journal returned by createJournal.
     */
    private object JournalCreateMapper : Function<Journal, JournalEntity> {
        override fun apply(t: Journal): JournalEntity = t.journalEntityMapper()
    }

    /**
     * Builds one flat entity from two nested parts: id, text, time and counts come from
     * journalCommentResource, the author's id, name and image from userResource, and isLiked from
     * the top level.
     */
    private object JournalCommentMapper : (JournalComment) -> JournalCommentEntity {
        override fun invoke(journalComment: JournalComment): JournalCommentEntity = JournalCommentEntity(
            id = journalComment.journalCommentResource.id,
            journalId = journalComment.journalCommentResource.journalId,
            userId = journalComment.userResource.id,
            username = journalComment.userResource.name,
            userImageUrl = journalComment.userResource.profileImageUrl,
            description = journalComment.journalCommentResource.description,
            createdAt = journalComment.journalCommentResource.createdAt,
            likeCount = journalComment.journalCommentResource.likeCount,
            replyCount = journalComment.journalCommentResource.replyCount,
            isLiked = journalComment.isLiked
        )
    }

    /**
     * Exposes the object through its function type so that List.map can take it directly.
     */
    private val journalCommentMapper: (JournalComment) -> JournalCommentEntity = JournalCommentMapper

    /**
     * Maps every comment and copies total and message from metadata; total is taken as sent, not
     * counted from the list, so an empty page can still report a non-zero total.
     */
    private val journalCommentCollectionMapper: (JournalCommentCollection) -> JournalCommentCollectionEntity = { journalCommentCollection ->
        JournalCommentCollectionEntity(
            journalComments = journalCommentCollection.comments.map(journalCommentMapper),
            total = journalCommentCollection.metadata.total,
            message = journalCommentCollection.metadata.message
        )
    }

    /**
     * Flattens a reply the same way as comments, from journalCommentReplyResource and
     * userResource; unlike the comment entity, it has no reply count.
     */
    private object JournalCommentReplyMapper : (JournalCommentReply) -> JournalCommentReplyEntity {
        override fun invoke(journalCommentReply: JournalCommentReply): JournalCommentReplyEntity = JournalCommentReplyEntity(
            id = journalCommentReply.journalCommentReplyResource.id,
            journalCommentId = journalCommentReply.journalCommentReplyResource.journalCommentId,
            userId = journalCommentReply.userResource.id,
            username = journalCommentReply.userResource.name,
            userImageUrl = journalCommentReply.userResource.profileImageUrl,
            description = journalCommentReply.journalCommentReplyResource.description,
            createdAt = journalCommentReply.journalCommentReplyResource.createdAt,
            isLiked = journalCommentReply.isLiked,
            likeCount = journalCommentReply.journalCommentReplyResource.likeCount
        )
    }

    /**
     * Function-typed handle on the reply mapper object, passed to List.map below.
     */
    private val journalCommentReplyMapper: (JournalCommentReply) -> JournalCommentReplyEntity = JournalCommentReplyMapper

    /**
     * Maps every reply on the page and copies total and message from the response metadata.
     */
    private val journalCommentReplyCollectionMapper: (JournalCommentReplyCollection) -> JournalCommentReplyCollectionEntity = { journalCommentReplies ->
        JournalCommentReplyCollectionEntity(
            replies = journalCommentReplies.replies.map(journalCommentReplyMapper),
            total = journalCommentReplies.metadata.total,
            message = journalCommentReplies.metadata.message
        )
    }

    /**
     * The first two keys are Remote Config parameter names and the last two are SharedPreferences
     * keys; changing a preference key means flags already stored are no longer read, so both then
     * read false.
     */
    private companion object {
        const val KEY_RECOMMENDED_TAGS = "pickup_tags"
        const val KEY_JOURNAL_TOP_BANNER = "journal_top_banner_android"
        const val KEY_HAS_SAVED_IMAGE_DIALOG_SEEN = "has_saved_image_dialog_seen"
        const val KEY_HAS_GUIDE_SEEN = "has_guide_seen"
    }
}
