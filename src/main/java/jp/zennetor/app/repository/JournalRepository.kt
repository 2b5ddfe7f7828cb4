/*
 * Declares single-journal reads, paged journal lists, journal writes, likes, comments and replies.
 * Creating or updating a journal returns the stored Journal2. Likes, deletes, comments and replies
 * return Completable, so callers get only success or failure. The seen flags, top banner and
 * recommended tags are plain synchronous calls, not Rx types. Nothing in the interface requires
 * one call before another.
 */
package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.UserCollection2
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalBanner
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2
import jp.zennetor.app.model.domain.entity.journal.JournalCommentCollection2
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReplyCollection2
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility

/**
 * Journal, comment and reply operations over the API, and the editor's "seen" flags, banner and
 * recommended tags. Paged calls take a page (the first is 0) and a page size.
 */
interface JournalRepository {
    /**
     * Pairs with setImageDialogSeen, and like hasSeenGuide it answers at once.
     */
    fun hasSeenImageDialog(): Boolean
    fun deleteJournalComment(journalId: Int, journalCommentId: Int): Completable
    /**
     * Here page and size come before the tag, and getJournalsByGroup orders its group id the same
     * way. getJournalsByPrefecture puts the prefecture first, and the per-journal lists put the
     * journal id first, so positional calls must follow each signature.
     */
    fun getJournalsByTag(page: Int, perPage: Int, tag: String): Single<JournalCollection2>
    fun getJournalUsers(journalId: Int, page: Int, perPage: Int): Single<UserCollection2>
    fun unlikeJournal(journalId: Int): Completable
    fun getJournals(page: Int, perPage: Int): Single<JournalCollection2>
    fun deleteJournal(journalId: Int): Completable
    fun getJournal(journalId: Int): Single<Journal2>
    /**
     * Takes the same fields as createJournal after the journal id. openDate is a String, so no
     * date type checks it here.
     */
    fun updateJournal(journalId: Int, description: String, openDate: String, publicationScope: JournalVisibility, tags: List<String>): Single<Journal2>
    fun createJournal(description: String, openDate: String, publicationScope: JournalVisibility, tags: List<String>): Single<Journal2>
    fun getFollowingJournals(page: Int, perPage: Int): Single<JournalCollection2>
    fun unlikeJournalComment(journalId: Int, journalCommentId: Int): Completable
    /**
     * Replies are addressed by three ids: journal, comment and reply. The comment-level calls name
     * the same id journalCommentId.
     */
    fun unlikeJournalCommentReply(journalId: Int, commentId: Int, replyId: Int): Completable
    fun likeJournalCommentReply(journalId: Int, commentId: Int, replyId: Int): Completable
    fun getJournalsByPrefecture(prefecture: Prefecture, page: Int, perPage: Int): Single<JournalCollection2>
    fun addJournalCommentReply(journalId: Int, commentId: Int, description: String): Completable
    fun likeJournalComment(journalId: Int, journalCommentId: Int): Completable
    fun hasSeenGuide(): Boolean
    /**
     * Synchronous, from Remote Config; null when no banner is set.
     */
    fun getTopBanner(): JournalBanner?
    fun getFirstPageJournals(page: Int, perPage: Int): Single<JournalCollection2>
    fun getJournalComments(journalId: Int, page: Int, perPage: Int): Single<JournalCommentCollection2>
    fun getJournalsByGroup(page: Int, perPage: Int, groupId: String): Single<JournalCollection2>
    fun deleteJournalCommentReply(journalId: Int, commentId: Int, replyId: Int): Completable
    fun getRecommendedTags(): List<String>
    /**
     * Being Completable, this does not report the new count back to the caller.
     */
    fun incrementViewCount(journalId: Int): Completable
    fun setGuideSeen(seen: Boolean)
    fun setImageDialogSeen(seen: Boolean)
    fun likeJournal(journalId: Int): Completable
    fun addJournalComment(journalId: Int, description: String): Completable
    /**
     * The image is sent apart from createJournal and updateJournal, as a String, and needs the id
     * of an existing journal.
     */
    fun updateJournalImage(journalId: Int, journalImage: String): Completable
    fun getJournalCommentReplies(journalId: Int, journalCommentId: Int, page: Int, perPage: Int): Single<JournalCommentReplyCollection2>
}
