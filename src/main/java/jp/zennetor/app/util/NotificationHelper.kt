/*
 * Turns incoming push messages into system notifications that open a deep link when tapped.
 * showNotification logs the RemoteMessage and parses it into a NotificationMessage, dropping it
 * when its type is unsupported or its body is empty. It then registers a channel chosen by type
 * and builds a notification whose content intent comes from buildDeepLink. For journal and user
 * messages it also loads a picture through Glide on the calling thread before posting. parseBundle
 * fills a NotificationMessage from a Bundle's keys instead of from a RemoteMessage.
 */
package jp.zennetor.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.util.Date
import java.util.concurrent.ExecutionException
import jp.zennetor.app.R
import jp.zennetor.app.di.GlideRequestManagers
import timber.log.Timber

/**
 * Utility class to show notification.
 */
object NotificationHelper {
    /**
     * Journal and user types get their own channels, and every other type goes to information. On
     * Android O and later the channel is registered on each call, and re-registering an existing
     * id keeps the user's settings for it. Below O nothing is registered, but the id is still
     * returned because the builder needs it.
     */
    private fun createChannel(context: Context, messageType: MessageType): ChannelType {
        val channel: ChannelType
        val name: String
        when (messageType) {
            MessageType.JOURNAL_DETAIL -> {
                channel = ChannelType.JOURNAL
                name = context.getString(R.string.notification_channel_journal)
            }
            MessageType.USER_DETAIL -> {
                channel = ChannelType.USER
                name = context.getString(R.string.notification_channel_user)
            }
            else -> {
                channel = ChannelType.INFORMATION
                name = context.getString(R.string.notification_channel_information)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(channel.value, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableVibration(true)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
            notificationChannel.setShowBadge(true)
            manager.createNotificationChannel(notificationChannel)
        }
        return channel
    }

    /**
     * Every notification uses request code 0. Intent equality includes the data URI, so different
     * deep links get separate PendingIntents, while an identical URI reuses and updates the
     * existing one.
     */
    private fun createContentIntent(context: Context, uri: Uri): PendingIntent {
        return PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW, uri), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun logMessage(message: RemoteMessage) {
        Timber.d("===== onMessageReceived")
        Timber.d("===== message: $message")
        Timber.d("===== message id: " + message.messageId)
        Timber.d("===== message from: " + message.from)
        Timber.d("===== message to: " + message.to)
        Timber.d("===== message ttl: " + message.ttl)
        Timber.d("===== message collapse_key: " + message.collapseKey)
        Timber.d("===== message notification: " + message.notification?.toString())
        Timber.d("===== message data: " + message.data)
    }

    /**
     * A missing notification title or body becomes an empty string, which overwrites the class
     * default title. A missing type key is read as "1", so a message with no type becomes NORMAL.
     */
    private fun parseMessage(message: RemoteMessage): NotificationMessage {
        val m = NotificationMessage()
        m.title = message.notification?.title ?: ""
        m.text = message.notification?.body ?: ""
        m.id = message.data["id"] as String? ?: ""
        m.setSubtitle(message.data["title"] as String? ?: "")
        m.url = message.data["url"] as String? ?: ""
        m.setReferrer(message.data["referrer"] as String? ?: "")
        m.type = findMessageType(message.data["type"] as String? ?: "1")
        return m
    }

    /**
     * first throws NoSuchElementException when no constant matches; that case is logged and
     * becomes UNSUPPORTED. For example, "7" yields UNSUPPORTED and "12" yields JOURNAL_DETAIL.
     */
    private fun findMessageType(type: String): MessageType {
        return try {
            MessageType.values().first { it.value == type }
        } catch (exception: NoSuchElementException) {
            Timber.w("unsupported type: $type, ${exception.message}")
            MessageType.UNSUPPORTED
        }
    }

    /**
     * For JOURNAL_DETAIL with id "42" this appends /journal?type=12&id=42. OPEN_URL and
     * COURSE_DETAIL go to /web with the url percent-encoded, so its own ? and & stay inside the
     * parameter, while the id is appended unencoded. Other types return the bare base.
     */
    fun buildDeepLink(message: NotificationMessage): Uri {
        val stringBuilder = StringBuilder().apply {
            append("exampleapp://app")
        }
        when (message.type) {
            MessageType.JOURNAL_DETAIL -> {
                stringBuilder.append(String.format("/%s?type=%s&id=%s", "journal", message.type.value, message.id))
            }
            MessageType.USER_DETAIL -> {
                stringBuilder.append(String.format("/%s?type=%s&id=%s", "user", message.type.value, message.id))
            }
            MessageType.OPEN_URL, MessageType.COURSE_DETAIL -> {
                stringBuilder.append(String.format("/web?type=%s&url=%s", message.type.value, Uri.encode(message.url)))
            }
            else -> {
            }
        }
        return Uri.parse(stringBuilder.toString())
    }

    /**
     * Only the title, id, referrer, url and type keys are read, so text stays empty. A missing
     * type key leaves the type UNSUPPORTED. A type stored as a non-String value makes getString
     * return "1", which gives NORMAL.
     */
    fun parseBundle(bundle: Bundle): NotificationMessage {
        val m = NotificationMessage()
        bundle.keySet().forEach { key ->
            when (key) {
                "title" -> {
                    m.title = bundle.getString(key, "")
                }
                "id" -> {
                    m.id = bundle.getString(key, "")
                }
                "referrer" -> {
                    m.setReferrer(bundle.getString(key, ""))
                }
                "url" -> {
                    m.url = bundle.getString(key, "")
                }
                "type" -> {
                    m.type = findMessageType(bundle.getString(key, "1"))
                }
                else -> {
                }
            }
        }
        return m
    }

    /**
     * Glide's get() blocks until the image loads, and Glide rejects it on the main thread, so
     * journal and user messages must be shown from a background thread.
     */
    fun showNotification(context: Context, message: RemoteMessage) {
        logMessage(message)
        val m = parseMessage(message)
        if (!m.isSupported() || m.text.isEmpty()) {
            Timber.w("invalid notification format: ${message.notification}")
            return
        }

        val channel = createChannel(context, m.type)
        val builder = NotificationCompat.Builder(context, channel.value)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setContentTitle(m.title)
                .setContentText(m.text)
                .setColor(ContextCompat.getColor(context, R.color.colorOnPrimary))
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(createContentIntent(context, buildDeepLink(m)))

        // Journal and user messages need a numeric id. An empty id returns without posting
        // anything, and a non-numeric id makes Integer.parseInt throw inside the try.
        when (m.type) {
            MessageType.JOURNAL_DETAIL -> {
                if (m.id.isEmpty()) {
                    Timber.w("failed to notify journal: journal id is empty")
                    return
                }
                if (m.id.isNotEmpty()) {
                    try {
                        val bitmap: Bitmap = GlideRequestManagers.with(context).asBitmap().load(journalThumbnailUrl(Integer.parseInt(m.id))).submit().get()
                        // Constructing the style with the builder attaches it to that builder, so
                        // the picture applies even though the local is never read.
                        val style = NotificationCompat.BigPictureStyle(builder).bigPicture(bitmap).setBigContentTitle(m.title).setSummaryText(m.text)
                    } catch (exception: Exception) {
                        when (exception) {
                            is IOException, is ExecutionException -> {
                            }
                        }
                    }
                }
            }
            MessageType.USER_DETAIL -> {
                if (m.id.isEmpty()) {
                    Timber.w("failed to notify user: user id is empty")
                    return
                }
                try {
                    val bitmap = GlideRequestManagers.with(context).asBitmap().circleCrop().load(userThumbnailUrl(Integer.parseInt(m.id))).submit().get()
                    builder.setLargeIcon(bitmap)
                } catch (exception: Exception) {
                    when (exception) {
                        is IOException, is ExecutionException -> {
                        }
                    }
                    val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round)
                    builder.setLargeIcon(bitmap)
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify((Date().time / 1000).toInt(), builder.build())
                    return
                }
            }
            else -> {
            }
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is the current time in whole seconds, so notifications at 5_000 ms and 5_999 ms
        // both get id 5, and the later one replaces the earlier.
        notificationManager.notify((Date().time / 1000).toInt(), builder.build())

    }

    /**
     * Mutable holder filled by parseMessage or parseBundle. isSupported is false only while type
     * is UNSUPPORTED, which is also the default.
     */
    class NotificationMessage {
        var title: String = "Trailmate"
        var text: String = ""
        var type: MessageType = MessageType.UNSUPPORTED
        var id: String = ""
        var url: String = ""
        // Accepted but not stored.
        fun setSubtitle(s: String) {}
        fun setReferrer(s: String) {}
        fun isSupported(): Boolean {
            return type != MessageType.UNSUPPORTED
        }
    }

    // 1: 普通のテキストメッセージ(初期値)
    // 4: コース詳細
    // 5: ユーザー詳細
    // 6: ファンクションオファー
    // 8: イベント詳細
    // 9: コース一覧
    // 10: URL Open
    // 11: コースコメント一覧
    // 12: ジャーナル詳細
    // 15: セルフイントロダクションモーダルを表示
    enum class MessageType(val value: String) {
        /**
         * Values are compared as exact text with the incoming type, so "012" or " 12" become
         * UNSUPPORTED.
         */
        NORMAL("1"),
        ALLIANCE_FACILITY_LIST("3"),
        COURSE_DETAIL("4"),
        USER_DETAIL("5"),
        FUNCTION_OFFER("6"),
        EVENT_DETAIL("8"),
        COURSE_LIST("9"),
        OPEN_URL("10"),
        COURSE_COMMENT_LIST("11"),
        JOURNAL_DETAIL("12"),
        SHOW_SELF_INTRODUCE_MODAL("15"),
        UNSUPPORTED("-1")
    }

    /**
     * These values are channel ids registered on Android O and later. Changing one creates a new
     * channel and leaves the old one in place.
     */
    enum class ChannelType(val value: String) {
        JOURNAL("channel_journal"),
        USER("channel_user"),
        INFORMATION("channel_information")
    }
}
