/*
 * Hosts a JournalDetailFragment for one journal id read from the launching intent. The companion
 * helpers put the id under journal_id as an Int. A deep-link launch instead carries
 * is_deep_link_flag and a string id, which onCreate parses before either adding the fragment or
 * closing with a message.
 */
package jp.zennetor.app.ui.journaldetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import dagger.android.support.DaggerAppCompatActivity
import jp.zennetor.app.R

class JournalDetailActivity : DaggerAppCompatActivity() {

    companion object {

        /**
         * This intent carries no extras, so onCreate throws unless the caller adds journal_id or
         * the deep-link extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, JournalDetailActivity::class.java)
        }

        fun start(context: Context, journalId: Int) {
            val intent = Intent(context, JournalDetailActivity::class.java)
            intent.putExtra("journal_id", journalId)
            context.startActivity(intent)
        }

        fun startWithOptions(
            context: Context,
            journalId: Int,
            options: ActivityOptionsCompat
        ) {
            // Same extras as start, with the caller's activity options passed as a bundle to
            // startActivity.
            val intent = Intent(context, JournalDetailActivity::class.java)
            intent.putExtra("journal_id", journalId)
            context.startActivity(intent, options.toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journal_detail)

        // Deep-link launches carry the id as a string under id, other launches as an Int under
        // journal_id.
        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if(isDeepLink) {
            // Throws only when the intent has no extras at all, since a missing id key yields an
            // empty string.
            val id = intent.extras?.getString("id", "") ?: throw IllegalArgumentException("Not found bundle")
            // A missing, empty or non-numeric id shows a message and closes without adding the fragment.
            if(id.toIntOrNull() == null) {
                Toast.makeText(this, getString(R.string.journal_detail_not_exist_message), Toast.LENGTH_SHORT).show()

                finish()
            } else {
                supportFragmentManager.beginTransaction().run {
                    replace(
                        R.id.journal_detail_fragment_container,
                        JournalDetailFragment.newInstance(id.toInt())
                    )
                    commit()
                }
            }
        } else {
            // Throws when there are no extras. When extras exist without a journal_id key,
            // Bundle.getInt returns 0 and a fragment for id 0 is shown.
            val journalId = intent.extras?.getInt("journal_id") ?: throw IllegalArgumentException("Not found bundle")
            supportFragmentManager.beginTransaction().run {
                replace(
                    R.id.journal_detail_fragment_container,
                    JournalDetailFragment.newInstance(journalId)
                )
                commit()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up button behaves exactly like the back button.
        onBackPressed()
        return true
    }
}
