/*
 * Fetches a page of feature articles from the magazine API client and turns the response into the
 * app's MagazineCollection model. Client errors first pass through mapApiClientError, and then a
 * stateless mapper converts the result.
 */
package jp.zennetor.app.factory

import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.magazine.MagazineCollection as MagazineCollectionEntity
import jp.zennetor.app.repository.ListingRepository
import jp.zennetor.app.infra.api.client.MagazineClient
import jp.zennetor.app.infra.api.model.MagazineCollection
import jp.zennetor.app.util.mapApiClientError

class MagazineRepository(
    private val magazineClient: MagazineClient
) : ListingRepository {

    /**
     * Declared as an object, so one mapper instance is shared by every call instead of being
     * created per request.
     */
    private object MagazineCollectionMapper : Function<MagazineCollection, MagazineCollectionEntity> {
        override fun apply(it: MagazineCollection): MagazineCollectionEntity =
            it.magazineCollectionEntityMapper()
    }

    /**
     * 特集記事一覧の取得
     *
     * @param page PagingIndex
     * @param perPage PagingCount
     * @return MagazineCollection
     */
    override fun getMagazineCollections(page: Int, perPage: Int): Single<MagazineCollectionEntity> {
        return magazineClient.listArticles(page, perPage)
                .mapApiClientError()
                .map(MagazineCollectionMapper)
    }
}
