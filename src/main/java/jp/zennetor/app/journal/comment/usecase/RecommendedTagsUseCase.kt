/*
 * Defers the synchronous recommended-tag lookup into a Single; it runs on subscription, and any
 * thrown exception becomes an error.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.JournalRepository

class RecommendedTagsUseCase(private val journalRepository: JournalRepository) {

    fun fetchRecommendedTags(): Single<List<String>> {
        return Single.fromCallable { journalRepository.getRecommendedTags() }
    }

}
