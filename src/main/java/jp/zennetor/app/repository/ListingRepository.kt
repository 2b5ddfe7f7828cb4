/*
 * Declares one paged fetch of magazine collections by page and size.
 */
package jp.zennetor.app.repository

import io.reactivex.Single
import jp.zennetor.app.magazine.MagazineCollection

interface ListingRepository {
    fun getMagazineCollections(page: Int, perPage: Int): Single<MagazineCollection>
}
