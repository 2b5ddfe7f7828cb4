/*
 * Keeps the history of posted tags in a local database through TagHistoryDao. The blocking DAO
 * calls are wrapped in RxJava types, so they run only when the result is subscribed.
 */
package jp.zennetor.app.factory

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import jp.zennetor.app.repository.TagRepository
import jp.zennetor.app.infra.database.tag.TagHistoryDao

class TagHistoryRepository(
    private val tagHistoryDao: TagHistoryDao
) : TagRepository {

    /**
     * 投稿済みタグの読み込み
     */
    override fun loadTags(): Single<List<String>> {
        return Single.fromCallable {
            // Only the tag names are returned, in the order getAll gives them.
            tagHistoryDao.getAll().map { it.name }
        }
    }

    /**
     * タグの更新
     */
    override fun saveTags(tags: List<String>, lastPostedAt: Date): Completable {
        return Completable.fromAction {
            tagHistoryDao.upsertTags(tags, lastPostedAt)
            // Runs after the upsert, so pruning to 100 takes the tags just written into account.
            tagHistoryDao.deleteAllButNewest(100)
        }
    }
}
