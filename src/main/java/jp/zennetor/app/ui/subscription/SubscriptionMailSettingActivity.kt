/*
 * Shows the mail subscription settings screen by hosting SubscriptionMailSettingFragment in a
 * container of its layout. The companion start launches it from any Context with a plain intent,
 * and the up arrow behaves like Back.
 */
package jp.zennetor.app.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.android.support.DaggerAppCompatActivity

import jp.zennetor.app.R

class SubscriptionMailSettingActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_mail_setting)

        // Runs on first creation only, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.subscription_mail_setting_fragment_container, SubscriptionMailSettingFragment.newInstance())
            }.commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed to the back action, so it closes this screen instead of navigating to a
        // parent; returning true marks the event handled.
        onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context) {
            Intent(context, SubscriptionMailSettingActivity::class.java)
                    .apply { context.startActivity(this) }
        }
    }
}
