/*
 * Declares loading a list of tags and saving a list with a date.
 */
package jp.zennetor.app.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface TagRepository {
    companion object

    fun loadTags(): Single<List<String>>
    fun saveTags(tags: List<String>, date: Date): Completable
}
