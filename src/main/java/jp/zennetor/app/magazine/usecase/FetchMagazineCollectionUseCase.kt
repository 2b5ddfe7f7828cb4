/*
 * Loads one page of magazines from the listing repository and merges it into the caller's list.
 * The mapper mutates input.currentMagazines in place, so the output's list is the very object the
 * caller passed in. A call with page position 0 starts that list over, and later pages append to
 * it.
 */
package jp.zennetor.app.magazine.usecase

import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.magazine.MagazineCollection
import jp.zennetor.app.repository.ListingRepository

class FetchMagazineCollectionUseCase(private val magazineRepository: ListingRepository) {

    fun execute(input: FetchMagazineCollectionUseCaseInput): Single<FetchMagazineCollectionUseCaseOutput> {
        return magazineRepository
            .getMagazineCollections(input.pagePosition, input.pageSize)
            .map(FetchMagazineCollectionMapper(input))
    }

    private class FetchMagazineCollectionMapper(
        private val input: FetchMagazineCollectionUseCaseInput
    ) : Function<MagazineCollection, FetchMagazineCollectionUseCaseOutput> {

        override fun apply(t: MagazineCollection): FetchMagazineCollectionUseCaseOutput {
            val magazines = input.currentMagazines

            // The first page replaces the magazines collected so far.
            if (input.pagePosition == 0) {
                magazines.clear()
            }

            magazines.addAll(t.magazines)

            // lastPosition is the page to request next, and the flag is true once the list holds
            // at least total items, e.g. 30 of 30.
            return FetchMagazineCollectionUseCaseOutput(
                magazines,
                t.total,
                input.pagePosition + 1,
                magazines.size >= t.total
            )
        }
    }
}
