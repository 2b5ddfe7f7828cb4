package jp.zennetor.app

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.j0
import java.util.Locale
import jp.zennetor.app.util.NotificationHelper

/**
 * FCM を使ってプッシュ通知を受け取るサービス.
 */
class PushNotificationService : FirebaseMessagingService() {
    /**
     * FCM からメッセージを受信した場合に実行される。
     */
    override fun onMessageReceived(message: j0) {
        // Every received message is handed to NotificationHelper without filtering here.
        NotificationHelper.showNotification(applicationContext, message)
    }

    /**
     * 通知の受信に必要なTOKENを受け取り、端末の言語のトピックを購読する
     */
    override fun onNewToken(token: String) {
        k.a.a.a("onNewToken: token received")
        // The topic name is the default locale's language code, for example "ja".
        val language = Locale.getDefault().language
        // The subscription result goes to TopicSubscribeListener, which logs a failure.
        FirebaseMessaging.g().v(language).b(TopicSubscribeListener(language))
    }
}
