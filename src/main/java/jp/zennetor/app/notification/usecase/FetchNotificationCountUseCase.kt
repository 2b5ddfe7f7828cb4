/*
 * Reports the unread notification count from the repository. When the current auth has no access
 * token, it returns a Single of zero without calling the repository.
 */
package jp.zennetor.app.notification.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.NotificationRepository

class FetchNotificationCountUseCase(
        private val authRepository: AuthRepository,
        private val notificationRepository: NotificationRepository
) {

    fun execute(): Single<Int> {
        if (!authRepository.currentAuth().hasAccessToken()) {

            return Single.just(0)
        }
        return notificationRepository.getUnreadCount()
    }
}
