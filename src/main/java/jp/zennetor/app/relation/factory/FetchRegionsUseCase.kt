/*
 * Emits all Region enum values once, as one array.
 */
package jp.zennetor.app.relation.factory

import io.reactivex.Single
import jp.zennetor.app.user.Region

class FetchRegionsUseCase() {
    fun execute(): Single<Array<Region>> {
        return Single.just(Region.values())
    }
}
