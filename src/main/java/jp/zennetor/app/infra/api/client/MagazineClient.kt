/*
 * Fetches one page of magazine articles through a Retrofit interface and returns a Single that
 * runs only when subscribed.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Single
import jp.zennetor.app.infra.api.model.MagazineCollection
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class MagazineClient(service: MagazineService) {

    private val api = service

    constructor(retrofit: Retrofit) : this(retrofit.create(MagazineService::class.java))

    /**
     * pageNo is sent as page_number and pageSize as page_size, with no checks.
     */
    fun listArticles(pageNo: Int, pageSize: Int): Single<MagazineCollection> {
        return api.listArticles(pageNo, pageSize)
    }

    interface MagazineService {
        @GET("https://api.app.example/v1/magazine/articles")
        fun listArticles(@Query("page_number") pageNumber: Int,
                         @Query("page_size") pageSize: Int): Single<MagazineCollection>
    }
}
