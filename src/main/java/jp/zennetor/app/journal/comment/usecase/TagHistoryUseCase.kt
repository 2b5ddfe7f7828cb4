/*
 * Returns the tag history straight from the tag repository as a Single, with no login check.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.TagRepository

class TagHistoryUseCase(private val tagHistoryRepository: TagRepository) {

    fun fetchTagHistory(): Single<List<String>> {
        return tagHistoryRepository.loadTags()
    }

}
