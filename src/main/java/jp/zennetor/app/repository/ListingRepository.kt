package jp.zennetor.app.repository

import io.reactivex.Single
import jp.zennetor.app.magazine.MagazineCollection2

/**
 * Pages magazines by page number and a limit on page size.
 */
interface ListingRepository {
    fun fetchMagazines(page: Int, limit: Int): Single<MagazineCollection2>
}
