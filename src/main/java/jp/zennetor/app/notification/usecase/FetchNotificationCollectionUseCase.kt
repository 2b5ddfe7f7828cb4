/*
 * Loads one page of notifications and merges it into the caller's list, or emits an empty result
 * when there is no access token. execute asks the repository for the page after input.lastIndex
 * and maps it through NotificationCollectionMerger. The merger changes input.currentNotifications
 * in place: it clears the list on a first page, appends the new items, then removes duplicates by
 * key. The output wraps that same list with the page's total and next lastIndex.
 */
package jp.zennetor.app.notification.usecase

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.activity.map.NotificationCollection
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.NotificationRepository

class FetchNotificationCollectionUseCase(
    private val notificationRepository: NotificationRepository,
    private val authRepository: AuthRepository
) {

    fun execute(input: FetchNotificationCollectionUseCaseInput): Single<FetchNotificationCollectionUseCaseOutput> {
        if (!authRepository.currentAuth().hasAccessToken()) {

            // The login check runs when execute is called, not when the Single is subscribed.
            return Single.create(EmptyNotificationCollectionSource)
        }
        return notificationRepository.getNotifications(input.lastIndex, input.pageSize).map(NotificationCollectionMerger(input))
    }

    private class NotificationCollectionMerger(val input: FetchNotificationCollectionUseCaseInput) :
        Function<NotificationCollection, FetchNotificationCollectionUseCaseOutput> {

        override fun apply(notifications: NotificationCollection): FetchNotificationCollectionUseCaseOutput {
            val currentNotifications = input.currentNotifications

            // An empty lastIndex marks a first-page request, so earlier items are dropped instead
            // of kept.
            if (input.lastIndex.isEmpty()) {
                currentNotifications.clear()
            }

            currentNotifications.addAll(notifications.notifications)

            val removedTargetList = mutableListOf<Notification>()
            val inSet = HashSet<Any>()
            for (notification in currentNotifications) {
                // HashSet.add returns false for a key already seen, so the first occurrence wins.
                // For example, existing [a, b] plus page [b, c] gives [a, b, c].
                if (inSet.add(notification.key)) {
                    removedTargetList.add(notification)
                }
            }

            // 重複のないものに入れ替える
            if (currentNotifications.size != removedTargetList.size) {
                currentNotifications.clear()
                currentNotifications.addAll(removedTargetList)
            }

            return FetchNotificationCollectionUseCaseOutput(
                    currentNotifications,
                    notifications.total,
                    notifications.lastIndex,
                    loadingMore = notifications.lastIndex.isEmpty()
            )
        }

    }

    // Emits an empty collection when the user is not logged in
    private object EmptyNotificationCollectionSource : SingleOnSubscribe<FetchNotificationCollectionUseCaseOutput> {
        override fun subscribe(it: SingleEmitter<FetchNotificationCollectionUseCaseOutput>) {
            it.onSuccess(FetchNotificationCollectionUseCaseOutput(ArrayList(), 0, "", true))
        }
    }
}
