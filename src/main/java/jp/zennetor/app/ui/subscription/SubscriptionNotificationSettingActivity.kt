/*
 * Shows the notification subscription settings screen by hosting
 * SubscriptionNotificationSettingFragment in a container of its layout, in the same way as the
 * mail settings activity. start launches it from any Context with an intent carrying no extras.
 */
package jp.zennetor.app.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.android.support.DaggerAppCompatActivity

import jp.zennetor.app.R

class SubscriptionNotificationSettingActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_notification_setting)

        // Runs only when savedInstanceState is null, so a restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.subscription_notification_setting_fragment_container, SubscriptionNotificationSettingFragment.newInstance())
            }.commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled as Back, closing this screen instead of resolving a parent activity; true
        // reports the event as handled.
        onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context) {
            Intent(context, SubscriptionNotificationSettingActivity::class.java)
                    .apply { context.startActivity(this) }
        }
    }
}
