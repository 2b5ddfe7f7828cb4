/*
 * Marks all notifications as read through the notification repository, but only when the current
 * auth holds an access token; otherwise the returned Completable fails at once.
 */
package jp.zennetor.app.notification.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.NotificationRepository

class ClearNotificationsUseCase(
        private val authRepository: AuthRepository,
        private val notificationRepository: NotificationRepository
) {

    fun execute(): Completable {
        if (!authRepository.currentAuth().hasAccessToken()) {

            return Completable.error(Exception("is not login"))
        }
        return notificationRepository.markAllRead()
    }
}
