/*
 * FCM service that hands every received message to NotificationHelper. On each new token it
 * subscribes the device to a topic named after the default locale's language, and
 * TopicSubscribeListener logs any failure.
 */
package jp.zennetor.app

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import jp.zennetor.app.util.NotificationHelper
import timber.log.Timber

/**
 * FCM を使ってプッシュ通知を受け取るサービス.
 */
class PushNotificationService : FirebaseMessagingService() {
    /**
     * FCM からメッセージを受信した場合に実行される。
     */
    override fun onMessageReceived(message: RemoteMessage) {
        NotificationHelper.showNotification(applicationContext, message)
    }

    /**
     * 通知の受信に必要なTOKENを受け取り、端末の言語のトピックを購読する
     */
    override fun onNewToken(token: String) {
        Timber.d("onNewToken: token received")
        // The language code, such as "ja" or "en", becomes the topic name.
        val language = Locale.getDefault().language
        FirebaseMessaging.getInstance().subscribeToTopic(language).addOnCompleteListener(TopicSubscribeListener(language))
    }
}
