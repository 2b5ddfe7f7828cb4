/*
 * Maps deep-link URIs to the screens they open, using the DeepLinkDispatch @DeepLink annotation on
 * methods. Each method builds a TaskStackBuilder with MainActivity at the bottom. The
 * journal-detail and user-detail links push one more screen on top, so pressing Back from that
 * screen lands on the tabs instead of leaving the app. The default and web-view links open only
 * MainActivity.
 */
package jp.zennetor.app.ui.deeplink

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.airbnb.deeplinkdispatch.DeepLink

import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.mypage.MyPageActivity

object DeepLinkBuilder {

    @DeepLink(DeepLinkPath.defaultDeepLink)
    @JvmStatic
    fun defaultIntent(context: Context): TaskStackBuilder {
        val stackBuilder = TaskStackBuilder.create(context)
        // メインアクティビティ（タブ群）を起動する。
        stackBuilder.addNextIntent(MainActivity.createIntent(context))
        return stackBuilder
    }

    @DeepLink(DeepLinkPath.journalDetailPath)
    @JvmStatic
    fun journalDetailIntent(context: Context): TaskStackBuilder {
        val stackBuilder = TaskStackBuilder.create(context)
        // メインアクティビティ（タブ群）を起動する。
        stackBuilder.addNextIntent(MainActivity.createIntent(context))
        // 記事詳細を表示する。
        stackBuilder.addNextIntent(JournalDetailActivity.createIntent(context))
        return stackBuilder
    }

    @DeepLink(DeepLinkPath.webViewPath)
    @JvmStatic
    fun webViewIntent(context: Context): TaskStackBuilder {
        val stackBuilder = TaskStackBuilder.create(context)
        // メインアクティビティ（タブ群）を起動する。
        stackBuilder.addNextIntent(MainActivity.createIntent(context))
        return stackBuilder
    }

    @DeepLink(DeepLinkPath.userDetailPath)
    @JvmStatic
    fun userDetailIntent(context: Context): TaskStackBuilder {
        val stackBuilder = TaskStackBuilder.create(context)
        // メインアクティビティ（タブ群）を起動する。
        stackBuilder.addNextIntent(MainActivity.createIntent(context))
        // マイページを表示する。
        stackBuilder.addNextIntent(MyPageActivity.createIntent(context))
        return stackBuilder
    }

}
