package jp.zennetor.app.magazine.usecase

import f.b.a0.d_2
import jp.zennetor.app.magazine.MagazineCollection2
import jp.zennetor.app.repository.ListingRepository

class FetchMagazineCollectionUseCase(private val magazineRepository: ListingRepository) {

    fun execute(input: FetchMagazineCollectionUseCaseInput): f.b.s<FetchMagazineCollectionUseCaseOutput> {
        return magazineRepository
            .fetchMagazineCollection(input.pagePosition, input.pageSize)
            .n(FetchMagazineCollectionMapper(input))
    }

    /**
     * Fills input.currentMagazines in place, so the returned output holds that same list.
     */
    private class FetchMagazineCollectionMapper(
        private val input: FetchMagazineCollectionUseCaseInput
    ) : d_2<MagazineCollection2, FetchMagazineCollectionUseCaseOutput> {

        override fun apply(t: MagazineCollection2): FetchMagazineCollectionUseCaseOutput {
            val magazines = input.currentMagazines

            // The first page replaces the magazines collected so far.
            if (input.pagePosition == 0) {
                magazines.clear()
            }

            magazines.addAll(t.magazines)

            // Example: page 1 adds 10 to 10 earlier magazines with total 20, so lastPosition is 2
            // and loadingMore is true. A total of 0 also gives true.
            return FetchMagazineCollectionUseCaseOutput(
                magazines,
                t.total,
                input.pagePosition + 1,
                magazines.size >= t.total
            )
        }
    }
}
