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
 * Journal, comment and reply operations. Most paged calls take both a page and a limit, but
 * fetchJournalsByUser and fetchJournalsByTag take only a page.
 */
interface JournalRepository {
    /**
     * Accepts a null prefecture.
     */
    fun fetchJournalsByPrefecture(prefecture: Prefecture?, page: Int, limit: Int): Single<JournalCollection2>
    /**
     * Synchronous flag paired with setJournalPostEnabled. It returns a plain Boolean rather than a
     * Single.
     */
    fun isJournalPostEnabled(): Boolean
    fun addNiceRun(journalId: Int, userId: Int, commentId: Int): Completable
    fun deleteJournal(journalId: Int): Completable
    fun fetchJournalsByUser(userId: Int, page: Int): Single<JournalCollection2>
    fun hideJournal(journalId: Int): Completable
    fun setJournalPostEnabled(enabled: Boolean)
    fun createJournal(userId: Int, name: String, description: String, journalVisibility: JournalVisibility, tags: List<String>): Single<Journal2>
    fun getSavedTags(): List<String>
    fun fetchJournalComments(journalId: Int, page: Int, limit: Int): Single<JournalCommentCollection2>
    fun fetchPublicJournals(page: Int, limit: Int): Single<JournalCollection2>
    /**
     * keyword may be null here, as in searchJournalsByTag.
     */
    fun searchJournals(page: Int, limit: Int, keyword: String?): Single<JournalCollection2>
    fun unlikeJournal(journalId: Int): Completable
    fun searchJournalsByTag(page: Int, limit: Int, keyword: String?): Single<JournalCollection2>
    fun updateJournalTag(journalId: Int, tagId: Int, name: String): Completable
    fun updateJournalComment(journalId: Int, comment: String): Completable
    fun postJournalComment(journalId: Int, userId: Int, commentId: Int): Completable
    fun deleteJournalComment(journalId: Int, commentId: Int): Completable
    fun updateJournalDescription(journalId: Int, comment: String): Completable
    /**
     * Unlike createJournal, takes no userId and allows a null description.
     */
    fun createJournalDraft(title: String, description: String?, visibility: JournalVisibility, tags: List<String>): Single<Journal2>
    fun deleteJournalReply(journalId: Int, commentId: Int, replyId: Int): Completable
    fun setJournalCommentEnabled(enabled: Boolean)
    fun deleteJournalImage(journalId: Int): Completable
    fun reportJournal(journalId: Int, reportTypeId: Int): Completable
    fun fetchJournal(journalId: Int): Single<Journal2>
    fun fetchJournalsByTag(tagId: Int, page: Int): Single<JournalCollection2>
    /**
     * A reply is addressed by both its journalId and its parent commentId.
     */
    fun fetchJournalReplies(journalId: Int, commentId: Int, page: Int, limit: Int): Single<JournalCommentReplyCollection2>
    /**
     * Synchronous like getSavedTags and getBanner, so it can be called without subscribing.
     */
    fun hasUnreadJournal(): Boolean
    fun getBanner(): JournalBanner
    fun fetchJournalNiceRunUsers(journalId: Int, page: Int, limit: Int): Single<UserCollection2>
    fun followJournal(journalId: Int, commentId: Int): Completable
}
